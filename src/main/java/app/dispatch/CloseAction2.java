/*
 * Implements close by calling one of four static routines on two captured objects. The mode
 * chooses the routine and the types first and second are cast to.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import yads.do0;
import yads.dp0;
import yads.g55;
import yads.h55;
import yads.ip4;
import yads.qu1;
import yads.tu1;

public final class CloseAction2 implements do0 {
  public final int mode;

  public final Object first;

  public final Object second;

  public CloseAction2(final Object first, final Object second, final int mode) {
    this.mode = mode;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void close() {
    // first and second are held as Object and cast only here, so a mismatch with the mode shows up
    // as ClassCastException at close time rather than at construction. Modes above 2 take the tu1
    // branch.
    switch (mode) {
      case 0:
        h55.a((dp0)first, (g55)second);
        return;
      case 1:
        ip4.a((ip4)first, (View)second);
        return;
      case 2:
        qu1.a((qu1)first, (Function2)second);
        return;
      default:
        tu1.a((tu1)first, (Function1)second);
        return;
    }
  }
}
