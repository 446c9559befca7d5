// Stand-in for Yandex Mobile Ads internal class yads.s84 (obfuscated package yads): no ads on this machine.
package yads;

public class s84 {
}
