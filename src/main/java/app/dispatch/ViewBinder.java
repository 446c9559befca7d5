/*
 * Function adapter bound to a tp0 and a view. invoke passes both, plus the argument, to tp0.a,
 * casting the argument to String for mode 0 and to op0 otherwise, so a different overload is
 * bound.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.op0;
import yads.tp0;

public final class ViewBinder implements Function1 {
  public final int mode;
  public final tp0 binder;

  public final View view;

  public ViewBinder(final tp0 binder, final View view, final int mode) {
    this.mode = mode;
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final Object invoke(final Object param) {
    switch (mode) {
      case 0:
        return tp0.a(binder, view, (java.lang.String)param);
      default:
        return tp0.a(binder, view, (op0)param);
    }
  }
}
