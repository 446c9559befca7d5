// Stand-in for Yandex Mobile Ads internal class yads.bh0 (obfuscated package yads): no ads on this machine.
package yads;

public class bh0 {
}
