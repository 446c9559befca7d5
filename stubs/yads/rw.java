// Stand-in for Yandex Mobile Ads internal class yads.rw (obfuscated package yads): no ads on this machine.
package yads;

public class rw {
}
