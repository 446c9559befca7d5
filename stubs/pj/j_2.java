// Stand-in for an obfuscated SDK internal pj.j_2 (ad SDK side of DeferredAction's last branch): no ads on this machine.
package pj;

public class j_2 {
}
