// Stand-in for Yandex Mobile Ads internal class yads.d62 (obfuscated package yads): no ads on this machine.
package yads;

public class d62 {
}
