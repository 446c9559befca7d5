// Stand-in for Yandex Mobile Ads internal class yads.t10 (obfuscated package yads): no ads on this machine.
package yads;

public class t10 {
}
