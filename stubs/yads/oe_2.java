// Stand-in for Yandex Mobile Ads internal class yads.oe_2 (obfuscated package yads): no ads on this machine.
package yads;

public class oe_2 {
}
