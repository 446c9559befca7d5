// Stand-in for Yandex Mobile Ads internal class yads.l7_2 (obfuscated package yads): no ads on this machine.
package yads;

public class l7_2 {
}
