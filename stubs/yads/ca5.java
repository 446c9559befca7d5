// Stand-in for Yandex Mobile Ads internal class yads.ca5 (obfuscated package yads): no ads on this machine.
package yads;

public class ca5 {
}
