// Stand-in for Yandex Mobile Ads internal class yads.p5_2 (obfuscated package yads): no ads on this machine.
package yads;

public class p5_2 {
}
