// Stand-in for Yandex Mobile Ads internal class yads.c61 (obfuscated package yads): no ads on this machine.
package yads;

public class c61 {
}
