// Stand-in for Yandex Mobile Ads internal class yads.aw4 (obfuscated package yads): no ads on this machine.
package yads;

public class aw4 {
}
