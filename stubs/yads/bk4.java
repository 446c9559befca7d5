// Stand-in for Yandex Mobile Ads internal class yads.bk4 (obfuscated package yads): no ads on this machine.
package yads;

public class bk4 extends yads.gr5 {
}
