/*
 * Holds a list of items and either pushes it to a listener through invoke or returns it through
 * a_6. Only invoke looks at the mode.
 */
package app.dispatch;

import java.util.List;

import yads.eq;
import yads.qw1;
import yads.t14;
import yads.uj1;
import yads.vz2;

public final class CueCallback implements vz2, eq, ee.h_2, l6.g_2 {
  public final int mode;

  public final List items;

  public CueCallback(final int mode, final java.lang.Object tag, final List items) {
    this.mode = mode;
    this.items = items;
  }

  public CueCallback(final List items, final int mode) {
    this.mode = mode;
    this.items = items;
  }

  @Override
  public List a_6() {
    // Ignores the mode and returns whatever uj1.b gives for the stored list.
    return uj1.b(items);
  }

  @Override
  public void invoke(final Object param) {
    // Mode 0 hands the list and the t14 payload to qw1.a. Modes 2 and 4 pass the list straight
    // into the listener's onCues. Mode 1 falls to the default and, like mode 3, ignores the
    // payload.
    switch (mode) {
      case 0:
        qw1.a(items, (t14)param);
        return;
      case 2:
        ((be.m0_2)param).onCues(items);
        return;
      case 3:
        // Nothing to deliver to this listener type
        return;
      case 4:
        ((r4.f1_2)param).onCues(items);
        return;
      default:
        // Nothing to deliver to this listener type
        return;
    }
  }
}
