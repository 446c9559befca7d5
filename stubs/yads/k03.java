// Stand-in for Yandex Mobile Ads internal class yads.k03 (obfuscated package yads): no ads on this machine.
package yads;

public class k03 {
}
