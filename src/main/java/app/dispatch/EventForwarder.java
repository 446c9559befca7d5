/*
 * Both interface methods forward to qh3.a with the captured sink. One casts its Object argument to
 * String; the other passes an ll5 as is.
 */
package app.dispatch;

import yads.ll5;
import yads.ph3;
import yads.qh3;
import yads.xd4;
import yads.yd4;

public final class EventForwarder implements yd4, xd4 {
  public final ph3 sink;

  @Override
  public void a(final Object payload) {
    qh3.a(sink, (java.lang.String)payload);
  }

  @Override
  public void a(final ll5 payload) {
    qh3.a(sink, payload);
  }

  public EventForwarder(final ph3 sink) {
    this.sink = sink;
  }
}
