/*
 * Supplies a View on demand by calling one of eighteen static lookups on the stored target, picked
 * by mode.
 */
package app.dispatch;

import android.view.View;

import yads.ij5;
import yads.to1;
import yads.uj1;

public final class ViewSource implements ij5 {
  public final int mode;
  public final Object target;

  public ViewSource(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final View a() {
    // Modes 0 to 16 all cast target to to1 and map to to1 methods out of letter order: for
    // example, 1 goes to to1.k, 8 to to1.c and 15 to to1.b. Any other mode expects a uj1 target
    // instead, so the target's type must change with the mode.
    switch (mode) {
      case 0:
        return to1.a((to1)this.target);
      case 1:
        return to1.k((to1)this.target);
      case 2:
        return to1.l((to1)this.target);
      case 3:
        return to1.m((to1)this.target);
      case 4:
        return to1.n((to1)this.target);
      case 5:
        return to1.o((to1)this.target);
      case 6:
        return to1.p((to1)this.target);
      case 7:
        return to1.q((to1)this.target);
      case 8:
        return to1.c((to1)this.target);
      case 9:
        return to1.d((to1)this.target);
      case 10:
        return to1.e((to1)this.target);
      case 11:
        return to1.f((to1)this.target);
      case 12:
        return to1.g((to1)this.target);
      case 13:
        return to1.h((to1)this.target);
      case 14:
        return to1.i((to1)this.target);
      case 15:
        return to1.b((to1)this.target);
      case 16:
        return to1.j((to1)this.target);
      default:
        return uj1.a((uj1)this.target);
    }
  }
}
