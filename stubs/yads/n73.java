// Stand-in for Yandex Mobile Ads internal class yads.n73 (obfuscated package yads): no ads on this machine.
package yads;

public class n73 {
}
