// Stand-in for Yandex Mobile Ads internal class yads.e03 (obfuscated package yads): no ads on this machine.
package yads;

public class e03 {
}
