// Stand-in for Yandex Mobile Ads internal class yads.m54 (obfuscated package yads): no ads on this machine.
package yads;

public class m54 {
}
