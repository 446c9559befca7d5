// Stand-in for Yandex Mobile Ads internal class yads.eq (obfuscated package yads): no ads on this machine.
package yads;

public interface eq {
}
