/*
 * Delivers a fixed x, y surface size to one of three listener types chosen by mode: a t14 through
 * tw1.a, a PlayerListener, or a PlaybackEventListener. The invoked value is cast to the type the
 * mode expects.
 */
package app.dispatch;

import listeners.PlaybackEventListener;

import mediautil.ListenerEvent;

import playback.ListenerAction;

import player.PlayerListener;

import yads.t14;
import yads.tw1;
import yads.vz2;

public final class SurfaceSizeListener implements vz2, ListenerEvent, ListenerAction {
  public final int mode;
  public final int x;
  public final int y;

  public SurfaceSizeListener(int x, int y, int mode) {
    this.mode = mode;
    this.x = x;
    this.y = y;
  }

  @Override
  public final void invoke(Object value) {
    switch (mode) {
      // tw1.a takes the size first and the listener after it.
      case 0 -> tw1.a(x, y, (t14) value);
      case 1 -> ((PlayerListener) value).onSurfaceSizeChanged(x, y);
      default -> ((PlaybackEventListener) value).onSurfaceSizeChanged(x, y);
    }
  }
}
