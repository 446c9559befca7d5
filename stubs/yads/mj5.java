// Stand-in for Yandex Mobile Ads internal class yads.mj5 (obfuscated package yads): no ads on this machine.
package yads;

public interface mj5 {
}
