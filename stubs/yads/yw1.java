// Stand-in for Yandex Mobile Ads internal class yads.yw1 (obfuscated package yads): no ads on this machine.
package yads;

public interface yw1 {
}
