// Stand-in for Yandex Mobile Ads internal class yads.ba1 (obfuscated package yads): no ads on this machine.
package yads;

public class ba1 {
}
