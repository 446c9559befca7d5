/*
 * Click listener that captures five collaborators at construction. On every click it hands all
 * five, plus the view that was clicked, to nq0.b. The stored view and the clicked view are passed
 * as separate arguments.
 */
package app.dispatch;

import android.view.View;

import java.util.List;

import yads.mt;
import yads.nq0;
import yads.py1;

public final class ClickHandler2 implements View.OnClickListener {
  public final py1 controller;

  public final mt callback;

  public final nq0 helper;

  public final View view;

  public final List items;

  public ClickHandler2(final View view, final py1 controller, final mt callback,
      final nq0 helper, final List items) {
    this.controller = controller;
    this.callback = callback;
    this.helper = helper;
    this.view = view;
    this.items = items;
  }

  @Override
  public final void onClick(final View param) {
    nq0.b(controller, callback, helper, view, items, param);
  }
}
