// Stand-in for Yandex Mobile Ads internal class yads.n65 (obfuscated package yads): no ads on this machine.
package yads;

public class n65 {
}
