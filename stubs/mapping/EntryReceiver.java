// Stand-in for Yandex Mobile Ads internal class mapping.EntryReceiver (an R8-renamed yads type): no ads on this machine.
package mapping;

public class EntryReceiver {
}
