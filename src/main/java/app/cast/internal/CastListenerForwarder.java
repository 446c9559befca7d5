/*
 * Adapts CastListener callbacks to one of two targets chosen by type. With type 0 the target is a
 * CastSession, and every callback except onDeviceNameChanged is fanned out to the session's
 * registered listeners. With type 1 the target is an ExpandedControllerActivity, whose method u is
 * called on device name changes. Callbacks without a case for the current type fall back to the
 * CastListener implementation, except onVolumeChanged, which does nothing for other types.
 */
package app.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.cast.CastListener;

import java.util.HashSet;
import java.util.Iterator;

public final class CastListenerForwarder extends CastListener {
    /**
     * 0 pairs with a CastSession target and 1 with an ExpandedControllerActivity. The target is
     * cast unchecked, so a mismatched pair throws ClassCastException in the first callback that
     * handles that type.
     */
    public final int type;
    public final Object target;

    public CastListenerForwarder(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActiveInputStateChanged(int state) {
        Object targetRef;
        switch (type) {
            case 0:
                targetRef = this.target;
                // Iterates a HashSet copy of the listeners, so a listener that adds or removes
                // listeners while being notified does not change which ones this loop visits; the
                // copy has no set order.
                Iterator iterator = (new HashSet(((CastSession)targetRef).listeners)).iterator();
                while(iterator.hasNext()) {
                     ((CastListener)iterator.next()).onActiveInputStateChanged(state);
                }
                break;
            default:
                super.onActiveInputStateChanged(state);
        }
    }

    @Override
    public final void onApplicationDisconnected(int reason) {
        Object targetRef;
        switch (this.type) {
            case 0:
                targetRef = this.target;
                // handleDisconnectReason runs first, then handleApplicationDisconnected, and the
                // session's listeners receive the reason only after both.
                CastSession.handleDisconnectReason((CastSession)targetRef, reason);
                ((CastSession)targetRef).handleApplicationDisconnected(reason);
                Iterator iterator = (new HashSet(((CastSession)targetRef).listeners)).iterator();
                while(iterator.hasNext()) {
                    ((CastListener)iterator.next()).onApplicationDisconnected(reason);
                }
                return;
            default:
                super.onApplicationDisconnected(reason);
        }
    }

    @Override
    public final void onApplicationMetadataChanged(ApplicationMetadata metadata) {
        Object targetRef;
        switch (this.type) {
            case 0:
                targetRef = this.target;
                Iterator iterator = (new HashSet(((CastSession)targetRef).listeners)).iterator();
                while(iterator.hasNext()) {
                     ((CastListener)iterator.next()).onApplicationMetadataChanged(metadata);
                }
                break;
            default:
                super.onApplicationMetadataChanged(metadata);
        }
    }

    @Override
    public final void onApplicationStatusChanged() {
        Object targetRef;
        switch (this.type) {
            case 0:
                targetRef = this.target;
                Iterator iterator = (new HashSet(((CastSession)targetRef).listeners)).iterator();
                while(iterator.hasNext()) {
                    ((CastListener)iterator.next()).onApplicationStatusChanged();
                }
                break;
            default:
                super.onApplicationStatusChanged();
        }
    }

    @Override
    public final void onDeviceNameChanged() {
        switch (this.type) {
            case 1:
               ExpandedControllerActivity activity = (ExpandedControllerActivity)this.target;
                int ignored = ExpandedControllerActivity.V;
                activity.u();
                break;
            default:
                // For type 0, device name changes are not forwarded to session listeners and reach
                // only the superclass.
                super.onDeviceNameChanged();
        }
    }

    @Override
    public final void onStandbyStateChanged(int state) {
        Object targetRef;
        switch (this.type) {
            case 0:
                targetRef = this.target;
                Iterator iterator = (new HashSet(((CastSession)targetRef).listeners)).iterator();
                while(iterator.hasNext()) {
                    ((CastListener)iterator.next()).onStandbyStateChanged(state);
                }
                break;
            default:
                super.onStandbyStateChanged(state);
        }
    }

    @Override
    public final void onVolumeChanged() {
        Object targetRef;
        switch (this.type) {
            case 0:
                targetRef = this.target;
                Iterator iterator = (new HashSet(((CastSession)targetRef).listeners)).iterator();
                // There is no default branch here: for any type other than 0, this callback does
                // nothing and the CastListener version is not called.
                while(iterator.hasNext()) {

                    ((CastListener)iterator.next()).onVolumeChanged();
                }
        }
    }


}
