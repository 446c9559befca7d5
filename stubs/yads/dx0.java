// Stand-in for Yandex Mobile Ads internal class yads.dx0 (obfuscated package yads): no ads on this machine.
package yads;

public class dx0 {
}
