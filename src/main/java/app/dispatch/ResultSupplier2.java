/*
 * Zero-argument supplier bound to a d91; it returns one of six d91 static results, picked by mode.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.d91;

public final class ResultSupplier2 implements Function0 {
  public final int mode;
  public final d91 source;

  public ResultSupplier2(final d91 source, final int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // Modes do not follow the method letters: 0 maps to d91.d, 4 to d91.c, and any value outside 0
    // to 4 maps to d91.a.
    switch (mode) {
      case 0:
        return d91.d(source);
      case 1:
        return d91.e(source);
      case 2:
        return d91.b(source);
      case 3:
        return d91.f(source);
      case 4:
        return d91.c(source);
      default:
        return d91.a(source);
    }
  }
}
