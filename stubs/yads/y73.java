// Stand-in for Yandex Mobile Ads internal class yads.y73 (obfuscated package yads): no ads on this machine.
package yads;

public class y73 {
}
