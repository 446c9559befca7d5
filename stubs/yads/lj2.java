// Stand-in for Yandex Mobile Ads internal class yads.lj2 (obfuscated package yads): no ads on this machine.
package yads;

public class lj2 {
}
