/*
 * Returns dp0.d, dp0.b or dp0.c of the stored target for kind 0, kind 1 or any other value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.dp0;

public final class SupplierInvoker implements Function0 {
  public final int kind;
  public final dp0 target;

  public SupplierInvoker(dp0 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    return switch (kind) {
      case 0 -> dp0.d(target);
      case 1 -> dp0.b(target);
      default -> dp0.c(target);
    };
  }
}
