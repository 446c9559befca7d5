/*
 * Passes each invoked value to dp0.a together with the shared ArrayDeque; kind 0 casts the value
 * to jp0 and any other kind casts it to g81, and that cast picks the overload.
 */
package app.dispatch;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

import yads.dp0;
import yads.g81;
import yads.jp0;

public final class DequeFunction implements Function1 {
  public final int kind;
  public final ArrayDeque queue;

  public DequeFunction(ArrayDeque queue, int kind) {
    this.kind = kind;
    this.queue = queue;
  }

  @Override
  public final Object invoke(Object value) {
    return switch (kind) {
      case 0 -> dp0.a(queue, (jp0) value);
      default -> dp0.a(queue, (g81) value);
    };
  }
}
