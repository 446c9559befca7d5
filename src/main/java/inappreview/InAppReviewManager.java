/*
 * Shared state for a connection to the in-app review service. It holds the context, the logger,
 * the bind intent, the bound service proxy and connection, the queued ReviewTasks and the
 * outstanding TaskCompletionSources. The death handler, connection callbacks and ServiceTask read
 * and write these public fields directly. The death handler and the unbind task both end by
 * calling failPendingRequests.
 */
package inappreview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.media.util.AdRequestParams;

public final class InAppReviewManager {
    // One handler thread per service name, shared by all instances.
    public static final HashMap handlers = new HashMap();
    public final Context context;
    public final AdRequestParams logger;
    public final String serviceName;
    public final Intent serviceIntent;
    public final WeakReference weakOwner;

    public InAppReviewService service;
    public boolean bound;
    public ServiceConnectionImpl connection;
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet pendingCompletions = new HashSet();
    public final Object lock = new Object();
    public final BinderDeathHandler deathRecipient = new BinderDeathHandler(this);
    public final AtomicInteger requestCount = new AtomicInteger(0);

    public InAppReviewManager(final Context context, final AdRequestParams logger, final Intent intent) {
        this.context = context;
        this.logger = logger;
        // The service name is a constant, so every instance keys the same entry in handlers and
        // posts to the same thread.
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        this.weakOwner = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap handlerMap = handlers;
        // Locking the static map makes the check and the insert atomic, so a name never gets two
        // threads even under concurrent calls.
        synchronized (handlerMap) {
            if (!handlerMap.containsKey(this.serviceName)) {
                // The thread is started before getLooper is read, because getLooper on an
                // unstarted thread returns null.
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                handlerMap.put(this.serviceName, (Handler) new Handler(handlerThread.getLooper()));
            }
            return (Handler) handlerMap.get(this.serviceName);
        }
    }

    public final void failPendingRequests() {
        Object lockObject = lock;
        // Each completion gets a fresh RemoteException, and the set is emptied afterward.
        // trySetException leaves an already finished completion unchanged.
        synchronized (lockObject) {
            for (Object completion : pendingCompletions) {
                RemoteException exception = new RemoteException(String.valueOf(serviceName).concat(" : Binder has died."));
                ((TaskCompletionSource) completion).trySetException(exception);
            }
            pendingCompletions.clear();
        }
    }
}
