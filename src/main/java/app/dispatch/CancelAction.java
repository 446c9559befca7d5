/*
 * Cancelling calls the static hf1.b(); instances hold no state.
 */
package app.dispatch;

import yads.f03;
import yads.hf1;

public final class CancelAction implements f03 {
  @Override
  public final void cancel() {
    hf1.b();
  }
}
