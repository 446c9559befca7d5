// Stand-in for Yandex Mobile Ads internal class yads.me_2 (obfuscated package yads): no ads on this machine.
package yads;

public class me_2 {
}
