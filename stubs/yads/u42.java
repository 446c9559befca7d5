// Stand-in for Yandex Mobile Ads internal class yads.u42 (obfuscated package yads): no ads on this machine.
package yads;

public class u42 {
}
