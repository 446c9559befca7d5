// Stand-in for Yandex Mobile Ads internal class yads.fh0 (obfuscated package yads): no ads on this machine.
package yads;

public interface fh0 {
}
