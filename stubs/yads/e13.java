// Stand-in for Yandex Mobile Ads internal class yads.e13 (obfuscated package yads): no ads on this machine.
package yads;

public class e13 {
}
