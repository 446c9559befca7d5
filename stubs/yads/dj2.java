// Stand-in for Yandex Mobile Ads internal class yads.dj2 (obfuscated package yads): no ads on this machine.
package yads;

public class dj2 {
}
