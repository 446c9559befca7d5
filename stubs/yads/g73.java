// Stand-in for Yandex Mobile Ads internal class yads.g73 (obfuscated package yads): no ads on this machine.
package yads;

public class g73 {
}
