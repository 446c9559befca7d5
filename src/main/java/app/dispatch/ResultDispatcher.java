/*
 * Passes the stored DispatchTarget and the invoked value, uncast, to nq0.a, nq0.b, nq0.c or nq0.d
 * for kind 0, 1, 2 or any other value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.nq0;

public final class ResultDispatcher implements Function1 {
  public final int kind;
  public final DispatchTarget target;

  public ResultDispatcher(DispatchTarget target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    return switch (kind) {
      case 0 -> nq0.a(target, value);
      case 1 -> nq0.b(target, value);
      case 2 -> nq0.c(target, value);
      default -> nq0.d(target, value);
    };
  }
}
