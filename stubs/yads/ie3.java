// Stand-in for Yandex Mobile Ads internal class yads.ie3 (obfuscated package yads): no ads on this machine.
package yads;

public class ie3 {
}
