/*
 * Pairs a static logger tagged DiscoveryManager with the AdResponse2 passed at construction; it
 * has no behavior.
 */
package app.cast.internal;

import castutil.Logger2;

public final class DiscoveryHelper {
    public static final Logger2 LOGGER = new Logger2("DiscoveryManager");
    public final AdResponse2 discoveryManager;

    public DiscoveryHelper(AdResponse2 discoveryManager) {
        this.discoveryManager = discoveryManager;
    }
}
