package io.bidmachine;

import androidx.annotation.Nullable;

import contracts.AdProcessListener;
import app.player.PlayerCommands;

public final class AdProcessCallbackImpl extends PlayerCommands implements AdProcessListener {

    /**
     * The callback may be null and is handed to the superclass as is.
     */
    public AdProcessCallbackImpl(@Nullable AdProcessCallback callback) {
        super(callback);
    }

    // The merged base class declares these for its player branches; the ad-process branch has none.
    @Override
    public void applyText(String text) {
    }

    @Override
    public void seekToWindow(int windowIndex, boolean positionReset, long positionMs) {
    }

    @Override
    public void release() {
    }
}
