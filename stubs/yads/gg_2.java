// Stand-in for Yandex Mobile Ads internal class yads.gg_2 (obfuscated package yads): no ads on this machine.
package yads;

public class gg_2 {
}
