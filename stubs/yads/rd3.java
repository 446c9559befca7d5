// Stand-in for Yandex Mobile Ads internal class yads.rd3 (obfuscated package yads): no ads on this machine.
package yads;

public class rd3 {
}
