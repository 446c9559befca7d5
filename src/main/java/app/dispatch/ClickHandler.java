/*
 * Sends a click to lm0.a when kind is 0 and to lm0.b for every other kind, passing the stored
 * target and the clicked view.
 */
package app.dispatch;

import android.view.View;

import yads.lm0;

public final class ClickHandler implements View.OnClickListener {
  public final int kind;
  public final lm0 target;

  public ClickHandler(lm0 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 -> lm0.a(target, view);
      default -> lm0.b(target, view);
    }
  }
}
