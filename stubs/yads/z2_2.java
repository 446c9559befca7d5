// Stand-in for Yandex Mobile Ads internal class yads.z2_2 (obfuscated package yads): no ads on this machine.
package yads;

public class z2_2 {
}
