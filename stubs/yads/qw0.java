// Stand-in for Yandex Mobile Ads internal class yads.qw0 (obfuscated package yads): no ads on this machine.
package yads;

public class qw0 {
}
