/*
 * Passes the stored f81, py1 and ty1 together with the uncast invoked value to y61. Kind 0 calls
 * y61.b, kind 1 calls y61.d, kind 2 calls y61.c and any other value calls y61.a.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.f81;
import yads.py1;
import yads.ty1;
import yads.y61;

public final class TaskInvoker implements Function1 {
  public final int kind;
  public final f81 target;
  public final py1 first;
  public final ty1 second;

  public TaskInvoker(f81 target, py1 first, ty1 second, int kind) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object value) {
    return switch (kind) {
      case 0 -> y61.b(target, first, second, value);
      case 1 -> y61.d(target, first, second, value);
      case 2 -> y61.c(target, first, second, value);
      default -> y61.a(target, first, second, value);
    };
  }
}
