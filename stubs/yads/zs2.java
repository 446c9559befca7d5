// Stand-in for Yandex Mobile Ads internal class yads.zs2 (obfuscated package yads): no ads on this machine.
package yads;

public class zs2 {
}
