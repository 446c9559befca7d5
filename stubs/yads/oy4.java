// Stand-in for Yandex Mobile Ads internal class yads.oy4 (obfuscated package yads): no ads on this machine.
package yads;

public class oy4 {
}
