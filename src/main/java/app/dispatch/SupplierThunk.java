/*
 * Supplier bound to a cm1 that returns cm1.c for mode 0, cm1.b for mode 1 and cm1.a for every
 * other mode. Nothing is computed until invoke is called.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.cm1;

public final class SupplierThunk implements Function0 {
  public final int mode;
  public final cm1 source;

  public SupplierThunk(final cm1 source, final int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        return cm1.c(source);
      case 1:
        return cm1.b(source);
      default:
        return cm1.a(source);
    }
  }
}
