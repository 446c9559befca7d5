// Stand-in for Yandex Mobile Ads internal class yads.vl2 (obfuscated package yads): no ads on this machine.
package yads;

public class vl2 {
}
