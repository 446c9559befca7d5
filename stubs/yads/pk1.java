// Stand-in for Yandex Mobile Ads internal class yads.pk1 (obfuscated package yads): no ads on this machine.
package yads;

public class pk1 {
}
