/*
 * Removes its key from the static WaterfallSession.transitionKeys when the observed lifecycle is
 * destroyed, then unregisters itself; every other event is ignored. It undoes the addition made by
 * TransitionEndListener for the same key.
 */
package app.imageviewer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCleanupObserver2 implements LifecycleEventObserver {
    public final String key;

    public LifecycleCleanupObserver2(String str) {
        this.key = str;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            WaterfallSession.transitionKeys.remove(this.key);
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
