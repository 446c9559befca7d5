/*
 * Binds an owner and a holder to one of five uk1 static calls and exposes that call as a
 * one-argument function.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.ba1;
import yads.uk1;
import yads.z91;

public final class BoolMapper implements Function1 {
  public final int mode;
  public final uk1 owner;

  public final z91 holder;

  public BoolMapper(final uk1 owner, final z91 holder, final int mode) {
    this.mode = mode;
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public final Object invoke(final java.lang.Object param) {
    // Modes 0 and 4 unbox a Boolean, so a null argument throws there. Modes 2 and 3 pass the same
    // ba1 to uk1.b and uk1.a, and any mode outside 0 to 3 acts as the default.
    switch (mode) {
      case 0:
        return uk1.a(owner, holder, ((java.lang.Boolean)param).booleanValue());
      case 1:
        return uk1.a(owner, holder, (java.lang.String)param);
      case 2:
        return uk1.b(owner, holder, (ba1)param);
      case 3:
        return uk1.a(owner, holder, (ba1)param);
      default:
        return uk1.b(owner, holder, ((java.lang.Boolean)param).booleanValue());
    }
  }
}
