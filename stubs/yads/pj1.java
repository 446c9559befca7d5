// Stand-in for Yandex Mobile Ads internal class yads.pj1 (obfuscated package yads): no ads on this machine.
package yads;

public class pj1 {
}
