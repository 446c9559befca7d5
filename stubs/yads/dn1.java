// Stand-in for Yandex Mobile Ads internal class yads.dn1 (obfuscated package yads): no ads on this machine.
package yads;

public class dn1 {
}
