// Stand-in for Yandex Mobile Ads internal class yads.ki1 (obfuscated package yads): no ads on this machine.
package yads;

public class ki1 {
}
