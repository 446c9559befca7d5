// Stand-in for Yandex Mobile Ads internal class yads.c4_2 (obfuscated package yads): no ads on this machine.
package yads;

public class c4_2 {
}
