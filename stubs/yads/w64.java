// Stand-in for Yandex Mobile Ads internal class yads.w64 (obfuscated package yads): no ads on this machine.
package yads;

public class w64 {
}
