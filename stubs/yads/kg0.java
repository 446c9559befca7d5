// Stand-in for Yandex Mobile Ads internal class yads.kg0 (obfuscated package yads): no ads on this machine.
package yads;

public class kg0 {
}
