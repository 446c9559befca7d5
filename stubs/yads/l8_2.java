// Stand-in for Yandex Mobile Ads internal class yads.l8_2 (obfuscated package yads): no ads on this machine.
package yads;

public class l8_2 {
}
