// Stand-in for Yandex Mobile Ads internal class yads.gq1 (obfuscated package yads): no ads on this machine.
package yads;

public class gq1 {
}
