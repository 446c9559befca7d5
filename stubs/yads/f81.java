// Stand-in for Yandex Mobile Ads internal class yads.f81 (obfuscated package yads): no ads on this machine.
package yads;

public class f81 {
}
