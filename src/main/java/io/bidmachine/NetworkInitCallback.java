/*
 * Reports the outcome of one network's initialization back to its initializer, which it holds only
 * weakly; once the initializer has been garbage collected, both callbacks do nothing.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import util.Logger2;
import tracking.TrackEventParams;

public final class NetworkInitCallback implements InternalNetworkInitializationCallback {

    public final WeakReference<NetworkInitializer> ref;

    public NetworkInitCallback(@NonNull NetworkInitializer networkInitializer) {
        ref = new WeakReference<>(networkInitializer);
    }

    /**
     * On success it logs, then finishes the BrareRo init event with the network name for BrareRo
     * adapters or clears it for any other adapter, and finally drops the initializer from the
     * active set.
     */
    @Override
    public void onSuccess(@NonNull NetworkAdapter networkAdapter) {
        NetworkInitializer networkInitializer = ref.get();
        if (networkInitializer != null) {
            Logger2.log(networkInitializer.networkName, new AdapterCallback(networkAdapter, 2));
            if (networkAdapter instanceof BrareRoAdapter) {
                TrackEventParams trackEventParams = new TrackEventParams();
                trackEventParams.networkName = networkInitializer.networkName;
                networkInitializer.eventTracker.eventFinish(TrackEventType.BrareRoNetworkInitialize,
                        null,
                        trackEventParams,
                        null);
            } else {
                networkInitializer.eventTracker.clearEvent(TrackEventType.BrareRoNetworkInitialize);
            }
            NetworkInitializer.activeInitializers.remove(networkInitializer);
        }
    }

    /**
     * The message may be null and is passed to fail as it is; this callback does not itself remove
     * the initializer from the active set.
     */
    @Override
    public void onFail(NetworkAdapter networkAdapter, @Nullable String message) {
        NetworkInitializer networkInitializer = ref.get();
        if (networkInitializer != null) {
            networkInitializer.fail(message);
        }
    }
}
