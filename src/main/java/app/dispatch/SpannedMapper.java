/*
 * Casts the invoked value to Spanned and calls uk1.a. Kind 0 uses the overload that takes z91, and
 * any other kind casts the target to TextView, which selects the other overload.
 */
package app.dispatch;

import android.text.Spanned;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import yads.uk1;
import yads.z91;

public final class SpannedMapper implements Function1 {
  public final int kind;
  public final z91 target;

  public SpannedMapper(z91 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    var spanned = (Spanned) value;
    return switch (kind) {
      case 0 -> uk1.a(target, spanned);
      // In this branch the target must also be a TextView, or the cast throws.
      default -> uk1.a((TextView) target, spanned);
    };
  }
}
