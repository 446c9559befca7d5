/*
 * Unboxes the invoked value as a Long and calls a15.a with the target for kind 0, or a15.b for any
 * other kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.a15;

public final class LongMapper implements Function1 {
  public final int kind;
  public final a15 target;

  public LongMapper(a15 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    long longValue = (Long) value;
    return switch (kind) {
      case 0 -> a15.a(target, longValue);
      default -> a15.b(target, longValue);
    };
  }
}
