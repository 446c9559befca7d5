// Stand-in for Deferred from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
