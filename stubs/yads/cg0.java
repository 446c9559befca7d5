// Stand-in for Yandex Mobile Ads internal class yads.cg0 (obfuscated package yads): no ads on this machine.
package yads;

public class cg0 {
}
