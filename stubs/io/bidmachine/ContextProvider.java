// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
// Java, as the SDK's own interface is, so Kotlin callers may read its getters as properties.
package io.bidmachine;

import android.app.Activity;
import android.content.Context;

public interface ContextProvider {
    Context getContext();

    default Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    default Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }
}
