// Stand-in for Yandex Mobile Ads internal class yads.mj1 (obfuscated package yads): no ads on this machine.
package yads;

public class mj1 {
}
