/*
 * Turns ConnectivityManager network events into DeferredTask runs posted to the host's handler, so
 * requirement checks happen on that handler's thread. Availability, loss and any change in the
 * validated capability post mode 0. Unblocking and repeated validated capability reports post mode
 * 1, which checks only when the host has a network callback and one of its requirement bits 0x3 is
 * set.
 */
package app.scheduler;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import requirements.CacheHandle;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * initialized and validated remember the last capability report; initialized starts false, so
     * the first report always posts a mode-0 task.
     */
    public boolean initialized;
    public boolean validated;
    public final CacheHandle host;

    public NetworkStateCallback(CacheHandle host) {
        this.host = host;
    }

    @Override
    public final void onAvailable(Network network) {
        ((Handler) host.handler).post(new DeferredTask(this, 0));
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        if (!blocked) {
            ((Handler) host.handler).post(new DeferredTask(this, 1));
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (!initialized || this.validated != validated) {
            initialized = true;
            this.validated = validated;
            // First callback, or the validated state changed
            ((Handler) host.handler).post(new DeferredTask(this, 0));
        } else if (validated) {
            // Unchanged and still validated
            ((Handler) host.handler).post(new DeferredTask(this, 1));
        }
    }

    @Override
    public final void onLost(Network network) {
        ((Handler) host.handler).post(new DeferredTask(this, 0));
    }
}
