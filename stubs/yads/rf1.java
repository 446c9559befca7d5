// Stand-in for Yandex Mobile Ads internal class yads.rf1 (obfuscated package yads): no ads on this machine.
package yads;

public class rf1 {
}
