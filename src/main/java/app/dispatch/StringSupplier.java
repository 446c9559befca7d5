/*
 * Binds a tp5 and a key. On invoke it returns tp5.b for mode 0 or tp5.a for any other mode, each
 * given the same source and key.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.tp5;

public final class StringSupplier implements Function0 {
  public final int mode;
  public final tp5 source;
  public final String key;

  public StringSupplier(final tp5 source, final String key, final int mode) {
    this.mode = mode;
    this.source = source;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        return tp5.b(source, key);
      default:
        return tp5.a(source, key);
    }
  }
}
