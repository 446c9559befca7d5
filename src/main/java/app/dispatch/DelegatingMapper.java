/*
 * Function adapter that binds an h55 and sends each argument to one of four h55 static calls,
 * chosen by mode.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.dn1;
import yads.h55;
import yads.t95;

public final class DelegatingMapper implements Function1 {
  public final int mode;
  public final h55 source;

  public DelegatingMapper(final h55 source, final int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final Object invoke(final Object payload) {
    // Modes 1 and 3 both take a dn1 but go to h55.b and h55.a respectively. Mode 2 unboxes a
    // Boolean, so a null argument throws NullPointerException.
    switch (mode) {
      case 0:
        return h55.a(source, (t95)payload);
      case 1:
        return h55.b(source, (dn1)payload);
      case 2:
        return h55.a(source, ((java.lang.Boolean)payload).booleanValue());
      default:
        return h55.a(source, (dn1)payload);
    }
  }
}
