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
}
