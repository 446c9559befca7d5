// Stand-in for Yandex Mobile Ads internal class yads.mq5 (obfuscated package yads): no ads on this machine.
package yads;

public class mq5 {
}
