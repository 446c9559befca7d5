// Stand-in for Yandex Mobile Ads internal class yads.gz3 (obfuscated package yads): no ads on this machine.
package yads;

public interface gz3 {
}
