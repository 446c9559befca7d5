// Stand-in for Yandex Mobile Ads internal class yads.z91 (obfuscated package yads): no ads on this machine.
package yads;

public interface z91 {
}
