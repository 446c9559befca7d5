// Stand-in for Yandex Mobile Ads internal class callback.CallbackTarget (an R8-renamed yads type): no ads on this machine.
package callback;

public class CallbackTarget {
}
