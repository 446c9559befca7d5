/*
 * ServiceConnection for the review service that logs each callback and moves the real work onto
 * the manager's handler thread. A connect posts an object built from this connection and the new
 * binder. A disconnect posts ServiceTask type 1, which unlinks the death recipient and clears the
 * service reference.
 */
package inappreview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final InAppReviewManager manager;

    public ServiceConnectionImpl(InAppReviewManager inAppReviewManager) {
        this.manager = inAppReviewManager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        InAppReviewManager manager2 = this.manager;

        manager2.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        manager2.getHandler().post(new com.google.android.play.core.review.d(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        InAppReviewManager manager2 = this.manager;

        manager2.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        manager2.getHandler().post(new ServiceTask(this, 1));
    }
}
