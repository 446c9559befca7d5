/*
 * Unboxes the invoked value as a Long and passes it after owner and helper to rh1.a when kind is
 * 0, or to rh1.b otherwise; a null value throws on unboxing.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.rh1;
import yads.xh1;

public final class LongFunction implements Function1 {
  public final int kind;
  public final xh1 owner;
  public final rh1 helper;

  public LongFunction(xh1 owner, rh1 helper, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.helper = helper;
  }

  @Override
  public final Object invoke(Object value) {
    long longValue = (Long) value;
    return switch (kind) {
      case 0 -> rh1.a(owner, helper, longValue);
      default -> rh1.b(owner, helper, longValue);
    };
  }
}
