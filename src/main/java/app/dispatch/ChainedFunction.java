/*
 * Wraps one of two uk1.a overloads as a Function1, and which constructor was used decides the
 * overload. Both constructors store the same five values; the first sets kind 0, and invoke then
 * passes them as third, fourth, fifth, first, second, while the second sets kind 1 and passes them
 * in field order.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.mt;
import yads.pk1;
import yads.ty1;
import yads.uk1;
import yads.z91;

public final class ChainedFunction implements Function1 {
  public final int kind;
  public final pk1 first;
  public final ty1 second;
  public final uk1 third;
  public final z91 fourth;
  public final mt fifth;

  /**
   * The parameters named sixth and seventh are stored in the fields first and second.
   */
  public ChainedFunction(uk1 third, z91 fourth, mt fifth, pk1 sixth, ty1 seventh) {
    this.kind = 0;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.first = sixth;
    this.second = seventh;
  }

  public ChainedFunction(pk1 first, ty1 second, uk1 third, z91 fourth, mt fifth) {
    this.kind = 1;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public final Object invoke(Object value) {
    return switch (kind) {
      case 0 -> uk1.a(third, fourth, fifth, first, second, value);
      default -> uk1.a(first, second, third, fourth, fifth, value);
    };
  }
}
