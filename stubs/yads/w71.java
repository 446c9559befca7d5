// Stand-in for Yandex Mobile Ads internal class yads.w71 (obfuscated package yads): no ads on this machine.
package yads;

public class w71 {
}
