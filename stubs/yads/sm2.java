// Stand-in for Yandex Mobile Ads internal class yads.sm2 (obfuscated package yads): no ads on this machine.
package yads;

public class sm2 {
}
