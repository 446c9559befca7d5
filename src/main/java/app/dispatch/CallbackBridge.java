/*
 * Lets one tw1 serve as three callback types: a and invoke cast the value to t14 before forwarding
 * it, while b passes the handler straight to target.b.
 */
package app.dispatch;

import yads.t14;
import yads.tw1;
import yads.u42;
import yads.vz2;
import yads.wz2;
import yads.xw1;
import yads.yw1;

public final class CallbackBridge implements wz2, yw1, vz2 {
  public final tw1 target;

  public CallbackBridge(tw1 target) {
    this.target = target;
  }

  @Override
  public final void a(Object value, u42 callback) {
    target.a((t14) value, callback);
  }

  @Override
  public final void b(xw1 handler) {
    target.b(handler);
  }

  @Override
  public final void invoke(Object value) {
    target.b((t14) value);
  }
}
