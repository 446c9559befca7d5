// Stand-in for Yandex Mobile Ads internal class yads.so1 (obfuscated package yads): no ads on this machine.
package yads;

public interface so1 {
}
