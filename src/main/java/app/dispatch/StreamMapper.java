/*
 * Adapts a Kotlin Function1 to java.util.function.Function. Kind 0 needs a DispatchFunction passed
 * to e13.a, kind 1 an ArgConverter passed to z42.a, and any other kind a MappingFunction passed to
 * u5_2.a.
 */
package app.dispatch;

import adapters.MappingFunction;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import com.chartboost.sdk.impl.u5_2;

import yads.e13;
import yads.z42;

public final class StreamMapper implements Function {
  public final int kind;
  public final Function1 function;

  public StreamMapper(int kind, Function1 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return switch (kind) {
      // A function of the wrong type for its kind throws ClassCastException when apply is called.
      case 0 -> e13.a((DispatchFunction) function, value);
      case 1 -> z42.a((ArgConverter) function, value);
      default -> u5_2.a((MappingFunction) function, value);
    };
  }
}
