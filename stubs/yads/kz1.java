// Stand-in for Yandex Mobile Ads internal class yads.kz1 (obfuscated package yads): no ads on this machine.
package yads;

public class kz1 {
}
