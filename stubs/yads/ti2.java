// Stand-in for Yandex Mobile Ads internal class yads.ti2 (obfuscated package yads): no ads on this machine.
package yads;

public class ti2 {
}
