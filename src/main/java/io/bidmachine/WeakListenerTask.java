/*
 * Holds its listener only weakly, so a pending expiration task does not keep the listener alive;
 * get may return null once it is collected.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import expiration.ExpirationTask;

public final class WeakListenerTask extends ExpirationTask {

    public final WeakReference<ExpirationHandler.Listener> listenerRef;

    public WeakListenerTask(@NonNull ExpirationHandler.Listener listener) {
        listenerRef = new WeakReference<>(listener);
    }

}
