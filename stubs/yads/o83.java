// Stand-in for Yandex Mobile Ads internal class yads.o83 (obfuscated package yads): no ads on this machine.
package yads;

public class o83 {
}
