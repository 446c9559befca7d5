/*
 * Returns the result of one of hm2's static methods on the stored target, in reversed order: kind
 * 0 calls d, 1 calls c, 2 calls b and any other value calls a.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.hm2;

public final class StateSupplier implements Function0 {
  public final int kind;
  public final hm2 target;

  public StateSupplier(hm2 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    return switch (kind) {
      case 0 -> hm2.d(target);
      case 1 -> hm2.c(target);
      case 2 -> hm2.b(target);
      default -> hm2.a(target);
    };
  }
}
