// Stand-in for Yandex Mobile Ads internal class yads.oj3 (obfuscated package yads): no ads on this machine.
package yads;

public class oj3 {
}
