// Stand-in for Yandex Mobile Ads internal class yads.x41 (obfuscated package yads): no ads on this machine.
package yads;

public class x41 {
}
