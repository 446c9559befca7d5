// Stand-in for Yandex Mobile Ads internal class yads.o73 (obfuscated package yads): no ads on this machine.
package yads;

public class o73 {
}
