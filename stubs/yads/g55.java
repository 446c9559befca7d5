// Stand-in for Yandex Mobile Ads internal class yads.g55 (obfuscated package yads): no ads on this machine.
package yads;

public class g55 {
}
