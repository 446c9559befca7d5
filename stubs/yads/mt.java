// Stand-in for Yandex Mobile Ads internal class yads.mt (obfuscated package yads): no ads on this machine.
package yads;

public class mt {
}
