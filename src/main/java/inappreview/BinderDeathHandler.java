/*
 * Death callback for the review service's binder that fails all outstanding work of its
 * InAppReviewManager. binderDied logs the death and fails each queued ReviewTask's completion
 * source with a RemoteException naming the service. It then clears the queue and calls
 * failPendingRequests to fail the completions set as well.
 */
package inappreview;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final InAppReviewManager manager;

    public BinderDeathHandler(InAppReviewManager inAppReviewManager) {
        this.manager = inAppReviewManager;
    }

    @Override
    public final void binderDied() {
        InAppReviewManager manager2 = this.manager;
        manager2.logger.log("reportBinderDeath");
        if (manager2.weakOwner.get() != null) {
            throw new ClassCastException();
        }
        Object[] args = new Object[1];
        String serviceName = manager2.serviceName;
        args[0] = serviceName;
        manager2.logger.log("%s : Binder has died.", args);
        ArrayList pendingTasks = manager2.pendingTasks;
        int size = pendingTasks.size();
        for (int i = 0; i < size; i++) {
            // A task whose completion source is null is skipped, but it is still removed by the
            // clear below.
            ReviewTask task = (ReviewTask) pendingTasks.get(i);
            RemoteException exception = new RemoteException(String.valueOf(serviceName).concat(" : Binder has died."));
            TaskCompletionSource completionSource = task.completionSource;
            if (completionSource != null) {
                completionSource.trySetException(exception);
            }
        }
        pendingTasks.clear();
        manager2.failPendingRequests();
    }
}
