// Stand-in for Yandex Mobile Ads internal class yads.fg0 (obfuscated package yads): no ads on this machine.
package yads;

public class fg0 {
}
