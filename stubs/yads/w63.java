// Stand-in for Yandex Mobile Ads internal class yads.w63 (obfuscated package yads): no ads on this machine.
package yads;

public class w63 {
}
