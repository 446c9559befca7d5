// Stand-in for Yandex Mobile Ads internal class yads.gh0 (obfuscated package yads): no ads on this machine.
package yads;

public class gh0 {
}
