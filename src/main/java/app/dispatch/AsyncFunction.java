/*
 * Adapts two static methods of hj1 to a Kotlin Function1: kind 0 calls hj1.a and every other kind
 * calls hj1.b, each with the owner, the three captured values and the invoked value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.fj1;
import yads.hj1;
import yads.kj1;
import yads.ty1;

public final class AsyncFunction implements Function1 {
  public final int kind;
  public final hj1 owner;
  public final kj1 first;
  public final fj1 second;
  public final ty1 third;

  public AsyncFunction(hj1 owner, kj1 first, fj1 second, ty1 third, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object value) {
    return switch (kind) {
      case 0 -> hj1.a(owner, first, second, third, value);
      default -> hj1.b(owner, first, second, third, value);
    };
  }
}
