/*
 * Function adapter bound to an ak1 that sends each argument to a uj1 static call, chosen by mode.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.ak1;
import yads.uj1;

public final class ValueMapper implements Function1 {
  public final int mode;
  public final ak1 source;

  public ValueMapper(final ak1 source, final int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final Object invoke(final Object param) {
    // Mode 0 unboxes an Integer and modes 1 and 2 a Boolean, so null or wrongly typed arguments
    // throw there. Any other mode passes the raw object on.
    switch (mode) {
      case 0:
        return uj1.a(source, ((java.lang.Integer)param).intValue());
      case 1:
        return uj1.a(source, ((java.lang.Boolean)param).booleanValue());
      case 2:
        return uj1.b(source, ((java.lang.Boolean)param).booleanValue());
      default:
        return uj1.a(source, param);
    }
  }
}
