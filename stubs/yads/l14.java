// Stand-in for Yandex Mobile Ads internal class yads.l14 (obfuscated package yads): no ads on this machine.
package yads;

public class l14 {
}
