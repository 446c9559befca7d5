// Stand-in for Yandex Mobile Ads internal class yads.pj0 (obfuscated package yads): no ads on this machine.
package yads;

public interface pj0 {
}
