/*
 * Pushes a fixed volume to one of three listener types chosen by kind: kind 0 sends it to a t14
 * through tw1.a, kind 1 to a PlayerListener, and any other kind to a PlaybackEventListener through
 * onVolumeChanged.
 */
package app.dispatch;

import listeners.PlaybackEventListener;

import mediautil.ListenerEvent;

import playback.ListenerAction;

import player.PlayerListener;

import yads.t14;
import yads.tw1;
import yads.vz2;

public final class VolumeListener implements vz2, ListenerEvent, ListenerAction {
  public final int kind;
  public final float volume;

  public VolumeListener(float volume, int kind) {
    this.kind = kind;
    this.volume = volume;
  }

  @Override
  public final void invoke(Object value) {
    switch (kind) {
      case 0 -> tw1.a(volume, (t14) value);
      case 1 -> ((PlayerListener) value).onVolumeChanged(volume);
      default -> ((PlaybackEventListener) value).onVolumeChanged(volume);
    }
  }
}
