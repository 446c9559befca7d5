// Stand-in for Yandex Mobile Ads internal class yads.az1 (obfuscated package yads): no ads on this machine.
package yads;

public class az1 {
}
