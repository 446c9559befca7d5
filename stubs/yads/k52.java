// Stand-in for Yandex Mobile Ads internal class yads.k52 (obfuscated package yads): no ads on this machine.
package yads;

public class k52 {
}
