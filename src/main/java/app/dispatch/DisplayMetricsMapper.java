/*
 * Takes a boxed Long timestamp and calls rh1.b for kind 0 or rh1.a for any other kind, passing the
 * owner, the source, the two captured values and the display metrics before the timestamp.
 */
package app.dispatch;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import yads.d21;
import yads.hs4;
import yads.rh1;
import yads.ty1;
import yads.xh1;

public final class DisplayMetricsMapper implements Function1 {
  public final int kind;
  public final xh1 owner;
  public final hs4 source;
  public final d21 first;
  public final ty1 second;
  public final DisplayMetrics metrics;

  public DisplayMetricsMapper(
      xh1 owner, hs4 source, d21 first, ty1 second, DisplayMetrics metrics, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.source = source;
    this.first = first;
    this.second = second;
    this.metrics = metrics;
  }

  @Override
  public final Object invoke(Object value) {
    // A null value throws NullPointerException on unboxing, and a value that is not a Long throws
    // ClassCastException.
    long timestamp = (Long) value;
    return switch (kind) {
      case 0 -> rh1.b(owner, source, first, second, metrics, timestamp);
      default -> rh1.a(owner, source, first, second, metrics, timestamp);
    };
  }
}
