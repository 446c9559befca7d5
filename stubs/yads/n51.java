// Stand-in for Yandex Mobile Ads internal class yads.n51 (obfuscated package yads): no ads on this machine.
package yads;

public class n51 {
}
