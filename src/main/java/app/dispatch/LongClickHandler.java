/*
 * Forwards a long click to nq0.a with the binding, the context, the handler, the view captured at
 * construction, the item list and the view that was actually clicked. Its boolean result is
 * returned, and Android reads it as whether the click was consumed.
 */
package app.dispatch;

import android.view.View;

import java.util.List;

import yads.mt;
import yads.nq0;
import yads.py1;

public final class LongClickHandler implements View.OnLongClickListener {
  public final View view;
  public final py1 binding;
  public final mt context;
  public final nq0 handler;
  public final List items;

  public LongClickHandler(View view, py1 binding, mt context, nq0 handler, List items) {
    this.binding = binding;
    this.context = context;
    this.handler = handler;
    this.view = view;
    this.items = items;
  }

  @Override
  public final boolean onLongClick(View clickedView) {
    return nq0.a(binding, context, handler, view, items, clickedView);
  }
}
