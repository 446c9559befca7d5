// Stand-in for Yandex Mobile Ads internal class yads.rc4 (obfuscated package yads): no ads on this machine.
package yads;

public class rc4 {
}
