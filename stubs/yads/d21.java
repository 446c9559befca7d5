// Stand-in for Yandex Mobile Ads internal class yads.d21 (obfuscated package yads): no ads on this machine.
package yads;

public class d21 {
}
