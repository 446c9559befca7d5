/*
 * Captures owner, holder, callback and factory, and forwards all four together with each argument
 * to a uk1 static call chosen by mode.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.mt;
import yads.pk1;
import yads.uk1;
import yads.z91;

public final class LoaderMapper implements Function1 {
  public final int mode;
  public final uk1 owner;

  public final z91 holder;

  public final mt callback;

  public final pk1 factory;

  public LoaderMapper(final uk1 owner, final z91 holder, final mt callback,
      final pk1 factory, final int mode) {
    this.mode = mode;
    this.owner = owner;
    this.holder = holder;
    this.callback = callback;
    this.factory = factory;
  }

  @Override
  public final Object invoke(final java.lang.Object param) {
    // Mode 0 casts to String, which binds the String overload of uk1.a. The default branch passes
    // the raw Object and binds a different uk1.a overload, so modes 0 and 2 reach different
    // methods despite sharing a name.
    switch (mode) {
      case 0:
        return uk1.a(owner, holder, callback, factory, (java.lang.String)param);
      case 1:
        return uk1.b(owner, holder, callback, factory, param);
      default:
        return uk1.a(owner, holder, callback, factory, param);
    }
  }
}
