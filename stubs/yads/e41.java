// Stand-in for Yandex Mobile Ads internal class yads.e41 (obfuscated package yads): no ads on this machine.
package yads;

public class e41 {
}
