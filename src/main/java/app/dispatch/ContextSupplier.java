/*
 * Produces a value on demand from the stored context, source and options: kind 0 calls hg3.a and
 * every other kind calls hg3.b.
 */
package app.dispatch;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import yads.bk4;
import yads.gr5;
import yads.hg3;
import yads.m60;

public final class ContextSupplier implements Function0 {
  public final int kind;
  public final Context context;
  public final gr5 source;
  public final m60 options;

  public ContextSupplier(Context context, gr5 source, m60 options, int kind) {
    this.kind = kind;
    this.context = context;
    this.source = source;
    this.options = options;
  }

  @Override
  public final Object invoke() {
    return switch (kind) {
      // source is cast to bk4 here, so in this branch a source of another type throws
      // ClassCastException.
      case 0 -> hg3.a(context, (bk4) source, options);
      default -> hg3.b(context, source, options);
    };
  }
}
