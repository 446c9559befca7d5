// Stand-in for Yandex Mobile Ads internal class yads.ai5 (obfuscated package yads): no ads on this machine.
package yads;

public class ai5 {
}
