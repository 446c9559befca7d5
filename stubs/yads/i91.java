// Stand-in for Yandex Mobile Ads internal class yads.i91 (obfuscated package yads): no ads on this machine.
package yads;

public class i91 {
}
