// Stand-in for Yandex Mobile Ads internal class yads.yh4 (obfuscated package yads): no ads on this machine.
package yads;

public class yh4 {
}
