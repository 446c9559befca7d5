// Stand-in for Yandex Mobile Ads internal class yads.nb5 (obfuscated package yads): no ads on this machine.
package yads;

public class nb5 {
}
