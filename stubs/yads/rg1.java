// Stand-in for Yandex Mobile Ads internal class yads.rg1 (obfuscated package yads): no ads on this machine.
package yads;

public class rg1 {
}
