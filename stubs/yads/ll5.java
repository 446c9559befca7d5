// Stand-in for Yandex Mobile Ads internal class yads.ll5 (obfuscated package yads): no ads on this machine.
package yads;

public class ll5 {
}
