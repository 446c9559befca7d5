/*
 * Casts the invoked value to Exception and passes it, with the stored Function2, to y61.a, y61.b
 * or y61.c for kind 0, kind 1 or any other value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import yads.y61;

public final class ExceptionHandler implements Function1 {
  public final int kind;
  public final Function2 function;

  public ExceptionHandler(Function2 function, int kind) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final Object invoke(Object value) {
    var error = (Exception) value;
    return switch (kind) {
      case 0 -> y61.a(function, error);
      case 1 -> y61.b(function, error);
      default -> y61.c(function, error);
    };
  }
}
