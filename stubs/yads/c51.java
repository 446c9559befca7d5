// Stand-in for Yandex Mobile Ads internal class yads.c51 (obfuscated package yads): no ads on this machine.
package yads;

public class c51 {
}
