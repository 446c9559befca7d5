// Stand-in for Yandex Mobile Ads internal class yads.xd4 (obfuscated package yads): no ads on this machine.
package yads;

public interface xd4 {
}
