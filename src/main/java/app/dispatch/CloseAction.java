/*
 * Closing calls the static do0.a(); instances hold no state.
 */
package app.dispatch;

import yads.do0;

public final class CloseAction implements do0 {
  @Override
  public final void close() {
    do0.a();
  }
}
