// Stand-in for Yandex Mobile Ads internal class yads.yg_2 (obfuscated package yads): no ads on this machine.
package yads;

public class yg_2 {
}
