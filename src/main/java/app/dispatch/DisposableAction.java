/*
 * Runs one of three cleanup calls on close, chosen by kind. The fields are reused by position, so
 * what they hold depends on which constructor built the instance and with which kind.
 */
package app.dispatch;

import callbacks.ActionCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import yads.aa5;
import yads.do0;
import yads.uy1;

public final class DisposableAction implements do0 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object handler;

  /**
   * Always sets kind 1; key is stored in first and metadata in second, the reverse of their
   * parameter order.
   */
  public DisposableAction(aa5 metadata, String key, Function1 listener) {
    this.kind = 1;
    this.second = metadata;
    this.first = key;
    this.handler = listener;
  }

  /**
   * For kind 0, first must be a List, second an aa5 and handler a Function1; for any kind other
   * than 0 or 1, first must be a uy1, second a String and handler a Function0.
   */
  public DisposableAction(Object first, Object second, ActionCallback handler, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.handler = handler;
  }

  @Override
  public final void close() {
    switch (kind) {
      case 0 -> {
        aa5 metadata = (aa5) this.second;
        Function1 listener = (Function1) this.handler;
        aa5.a((List) first, metadata, listener);
      }
      case 1 -> {
        String key = (String) this.first;
        Function1 listener = (Function1) this.handler;
        aa5.a((aa5) this.second, key, listener);
      }
      default -> {
        String key = (String) this.second;
        Function0 supplier = (Function0) this.handler;
        uy1.a((uy1) this.first, key, supplier);
      }
    }
  }
}
