// Stand-in for Yandex Mobile Ads internal class app.dispatch.DispatchTarget (an R8-renamed yads type): no ads on this machine.
package app.dispatch;

public class DispatchTarget {
}
