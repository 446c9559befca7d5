/*
 * A zero-argument supplier that returns lm2.a, lm2.b or lm2.c on the stored target, for kind 0,
 * kind 1 or any other value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.lm2;

public final class CountSupplier implements Function0 {
  public final int kind;
  public final lm2 target;

  public CountSupplier(lm2 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    return switch (kind) {
      case 0 -> lm2.a(target);
      case 1 -> lm2.b(target);
      default -> lm2.c(target);
    };
  }
}
