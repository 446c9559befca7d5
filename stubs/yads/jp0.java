// Stand-in for Yandex Mobile Ads internal class yads.jp0 (obfuscated package yads): no ads on this machine.
package yads;

public class jp0<T0> {
}
