/*
 * Packs a type code and three untyped payloads into one Runnable, and run() switches on the code
 * and casts the payloads to what that branch expects. The branches cover a service-connection
 * hand-off, measurement upload-status handling, property and event processing, app-instance-id
 * lookups, a job-finish notice, cast message routing, ad error reporting, viewability session
 * teardown and a one-second scheduler tick. Branches share no state with one another; each works
 * only through the objects it was given. The creator must pair the code with payloads of the right
 * types and positions, since a mismatch only surfaces as a ClassCastException when run() executes.
 */
package app.runner;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AnalyticsConsentStore;
import app.bridge.ExperimentFlag;
import app.bridge.SgtmBackoffState;
import app.bridge.CodecDefaults;
import app.bridge.AppMeasurementService;
import app.bridge.RemoteConfigStore;
import app.bridge.AppInstanceIdClient;
import app.bridge.QueuedBatch;
import app.bridge.TypedHolder;
import app.bridge.EventConverter;
import app.bridge.BatchUploadTask;
import app.bridge.JobCallback;
import app.bridge.BatchDispatcher;
import app.bridge.ConsentManager;
import app.bridge.UploadQueueStore;
import app.bridge.ConsentManagerHolder;
import app.bridge.EventTaskHolder;
import app.bridge.ConsentState;
import app.bridge.ConsentType;
import app.bridge.FeatureFlags;
import app.bridge.EventNames;

import cast.CastMessageRouter;
import cast.CastApiClient;
import cast.CastNamespaceChannel;

import castclient.CastDeviceConnection;

import app.util4.CastMediaChannel;

import vast.AdLoader2;

import iab.IabError;
import iab.LoadType;

import app.ads.callbacks.CallbackAdapter;

import viewability.OmsdkTracker;

import logging.Logger2;

import ads.core.DelayedTaskScheduler;
import ads.core.AdMeasurer;

/**
 * Runs one of several small tasks, chosen by {@code type}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch run() takes; codes 0 to 15 have their own case and any other value falls
     * to the ad-measurement error branch.
     */
    public final int type;
    /**
     * Payloads whose meaning and type depend on type; each branch casts them itself, so a payload
     * of the wrong type fails only when run() executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are assigned by name, so callers must follow the positional order first, second,
     * type, third.
     */
    public TaskRunnable(Object first, Object second, int type, Object third) {
        this.type = type;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fills the same fields as the other constructor but takes the payloads in the order second,
     * third, first; mixing up the two orders swaps payloads until a cast fails.
     */
    public TaskRunnable(Object second, Object third, Object first, boolean symbolic, int type) {
        this.type = type;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // Requires first to be IgniteServiceConnectionImpl, not merely the interface; the
            // connection hand-off runs on whatever thread executes this task.
            case 0:
                ((IgniteServiceConnectionImpl) this.first).handleServiceConnected((ComponentName) this.second, (IBinder) this.third);
                return;

            // Applies the result of a client-side batch upload to the local upload_queue: success
            // deletes the row, status 3 also puts the destination into backoff, and other statuses
            // bump the retry count.
            case 1: {
                EventTaskHolder holder = (EventTaskHolder) this.second;
                AppMeasurementService service = holder.measurement;
                service.ensureInitialized();
                // Fails with NullPointerException when appId is null, before any database work.
                String appId = Preconditions.checkNotNull(((zzr) this.third).b);
                // With the upload flag off the whole branch does nothing and falls through to the
                // return at the end of the case.
                if (service.getFeatureFlags().isEnabled(null, CodecDefaults.SGTM_UPLOAD)) {
                    // The worker-thread check and ensureStarted run before any database access
                    // below.
                    service.getScheduler().checkOnWorkerThread();
                    service.ensureStarted();
                    UploadQueueStore store = service.uploadStore;
                    AppMeasurementService.requireInitialized(store);
                    zzag uploadStatus = (zzag) this.first;
                    long rowId = uploadStatus.b;
                    ConsentManager storeOwner = (ConsentManager) store.owner;
                    // Load the queued batch for this row, if the upload queue is in use
                    QueuedBatch batch = null;
                    // The store re-checks the same flag through its own owner; if it is off, batch
                    // stays null and the branch warns and returns.
                    if (storeOwner.featureFlags.isEnabled(null, CodecDefaults.SGTM_UPLOAD)) {
                        store.checkOnWorkerThread();
                        store.checkInitialized();
                        Cursor cursor = null;
                        try {
                            // Limit "1" returns at most one row for the id; column 0 is selected,
                            // but toQueuedBatch receives the requested rowId instead.
                            cursor = store.getDatabase().query("upload_queue",
                                    new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers",
                                            "upload_type", "retry_count", "creation_timestamp", "associated_row_id",
                                            "last_upload_timestamp"},
                                    "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                            if (cursor.moveToFirst()) {
                                // Reads columns 1 to 9 by index, so their order must match the
                                // projection above; a null app_id throws from checkNotNull, which
                                // is not caught here, though finally still closes the cursor.
                                batch = store.toQueuedBatch(Preconditions.checkNotNull(cursor.getString(1)), rowId,
                                        cursor.getBlob(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5),
                                        cursor.getInt(6), cursor.getLong(7), cursor.getLong(8), cursor.getLong(9));
                            }
                        } catch (SQLiteException e) {
                            // A query error is logged and leaves batch null, so it ends in the
                            // same missing-batch warning as an absent row.
                            ConsentState queryLogger = storeOwner.logger;
                            ConsentManager.verifyReady(queryLogger);
                            queryLogger.error.log("Error to querying MeasurementBatch from upload_queue. rowId", Long.valueOf(rowId), e);
                        } finally {
                            // The cursor is null only when query itself threw.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    if (batch == null) {
                        service.getLogger().warn.log("[sgtm] Queued batch doesn't exist. appId, rowId", appId, Long.valueOf(rowId));
                        return;
                    }
                    // Backoff state is keyed by the batch's destination, so every batch with the
                    // same destination shares one entry.
                    HashMap backoffStates = service.backoffStates;
                    String destination = batch.destination;
                    int status = uploadStatus.c;
                    // Status 1 is the success path, as its log text states: it clears the
                    // destination's backoff entry before deleting the row; status 3 and every
                    // other value share the retry path below.
                    if(status == 1) {
                        if (backoffStates.containsKey(destination)) {
                          backoffStates.remove(destination);
                        }
                        UploadQueueStore deleteStore = service.uploadStore;
                        AppMeasurementService.requireInitialized(deleteStore);
                        deleteStore.deleteQueuedBatch(Long.valueOf(rowId));
                        service.getLogger().verbose.log("[sgtm] queued batch deleted after successful client upload. appId, rowId", appId, Long.valueOf(rowId));
                        // A positive signal row id names a second queued batch to release; zero or
                        // a negative value skips that step and processQueue.
                        long signalRowId = uploadStatus.d;
                        if (signalRowId > 0) {
                            UploadQueueStore signalStore = service.uploadStore;
                            AppMeasurementService.requireInitialized(signalStore);
                            Preconditions.checkNotNull(Long.valueOf(signalRowId));
                            ConsentManager signalOwner = (ConsentManager) signalStore.owner;
                            FeatureFlags flags = signalOwner.featureFlags;
                            ExperimentFlag flag = CodecDefaults.SGTM_UPLOAD;
                            ConsentState signalLogger = signalOwner.logger;
                            if (flags.isEnabled(null, flag)) {
                                signalStore.checkOnWorkerThread();
                                signalStore.checkInitialized();
                                ContentValues contentValues = new ContentValues();
                                // Rewrites the pending row to upload_type 1 with a fresh creation
                                // time; the where clause only matches a row for this app id still
                                // at upload_type 4.
                                contentValues.put("upload_type", (Integer) 1);
                                contentValues.put("creation_timestamp", Long.valueOf(signalOwner.clock.currentTimeMillis()));
                                String signalRowIdText = String.valueOf(signalRowId);
                                try {
                                    // Any count other than 1, for example 0 when no row with that
                                    // id, app id and type 4 exists, is only warned about.
                                    if (signalStore.getDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{signalRowIdText, appId, String.valueOf(4)}) != 1) {
                                        ConsentManager.verifyReady(signalLogger);
                                        signalLogger.warn.log("Google Signal pending batch not updated. appId, rowId", appId, Long.valueOf(signalRowId));
                                    }
                                } catch (SQLiteException e) {
                                    ConsentManager.verifyReady(signalLogger);
                                    signalLogger.error.log("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), e);
                                    // Unlike the query above, an update failure is rethrown after
                                    // logging, so the verbose log and processQueue below do not
                                    // run.
                                    throw e;
                                }
                            }
                            service.getLogger().verbose.log("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, Long.valueOf(signalRowId));
                            // Reprocesses this app's queue once the signal batch step is done.
                            service.processQueue(appId);
                        }
                    } else {
                        if (status == 3) {
                            SgtmBackoffState state = (SgtmBackoffState) backoffStates.get(destination);
                            // The first failure for a destination creates a new SgtmBackoffState
                            // without touching attempts; later failures increment attempts and
                            // recompute nextRetryTime.
                            if (state == null) {
                                state = new SgtmBackoffState(service);
                                backoffStates.put(destination, state);
                            } else {
                                state.attempts++;
                                state.nextRetryTime = state.computeNextRetryTime();
                            }
                            // Converts milliseconds to whole seconds, truncating toward zero: a
                            // retry 30,500 ms away logs 30, and a time already past gives a
                            // negative number.
                            long nextRetryInSeconds = (state.nextRetryTime - service.getClock().currentTimeMillis()) / 1000;
                            service.getLogger().verbose.log("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(nextRetryInSeconds));
                        }
                        UploadQueueStore retryStore = service.uploadStore;
                        AppMeasurementService.requireInitialized(retryStore);
                        // Re-reads the same row id as rowId above.
                        long retryRowId = uploadStatus.b;
                        retryStore.incrementRetryCount(Long.valueOf(retryRowId));
                        service.getLogger().verbose.log("[sgtm] increased batch retry count after failed client upload. appId, rowId", appId, Long.valueOf(retryRowId));
                    }
                    return;
                }
                // Reached only when the upload flag is off.
                return;
            }
            // Deletes the conditional property when property.d.zza() returns null and stores it
            // otherwise.
            case 2: {
                EventTaskHolder holder = (EventTaskHolder) this.first;
                holder.measurement.ensureInitialized();
                zzai property = (zzai) this.second;
                if (property.d.zza() == null) {
                    holder.measurement.removeConditionalProperty(property, (zzr) this.third);
                    return;
                } else {
                    holder.measurement.setConditionalProperty(property, (zzr) this.third);
                    return;
                }
            }

            // Runs an event through optional renaming and the EES engine before handing it, plus
            // any events the engine creates, to holder.handleEvent.
            case 3: {
                EventTaskHolder holder = (EventTaskHolder) this.first;
                zzbh event = (zzbh) this.second;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // replaced by a _cmpx event carrying the same params, event.d and event.e; null or
                // empty params leave it unchanged.
                if ("_cmp".equals(event.b)) {
                    zzbf params = event.c_3;
                    if (params != null && params.b.size() != 0) {
                        String string = params.b.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            holder.measurement.getLogger().info.log("Event has been filtered ", event.toString());
                            event = new zzbh("_cmpx", params, event.d, event.e);
                        }
                    }
                }
                // Read after the rename, so a filtered _cmp event reaches the engine and the logs
                // as _cmpx.
                String eventName = event.b;
                // Unless SKIP_EES_CONFIG_CHECK is true, an empty app id, no stored config, or a
                // config whose zza() is 0 bypasses the engine entirely.
                if (!((Boolean) CodecDefaults.SKIP_EES_CONFIG_CHECK.get(null)).booleanValue()) {
                    RemoteConfigStore configStore = holder.measurement.configStore;
                    AppMeasurementService.requireInitialized(configStore);
                    zzr appInfo = (zzr) this.third;
                    String appId = appInfo.b;
                    if (TextUtils.isEmpty(appId)) {
                        holder.handleEvent(event, appInfo);
                        return;
                    }
                    zzgo config = (zzgo) configStore.eesConfigs.get(appId);
                    if (config == null || config.zza() == 0) {
                        holder.handleEvent(event, appInfo);
                        return;
                    }
                    holder.measurement.getLogger().verbose.log("EES config found for", appId);
                }
                // When the config check is skipped, the engine lookup below decides alone whether
                // EES runs.
                RemoteConfigStore engineStore = holder.measurement.configStore;
                EventConverter converter = holder.measurement.eventConverter;
                AppMeasurementService.requireInitialized(engineStore);
                String engineAppId = ((zzr) this.third).b;
                // An empty app id yields no engine, which leads to the "EES not loaded" path.
                zzc eesEngine = TextUtils.isEmpty(engineAppId) ? null : (zzc) engineStore.eesEngines.get(engineAppId);
                if (eesEngine != null) {
                    boolean applied = false;
                    try {
                        AppMeasurementService.requireInitialized(converter);
                        // Flattens the event's parameter bundle into a map for the engine; a zzd
                        // thrown here or from zze leaves applied false.
                        HashMap map = EventConverter.bundleToMap(event.c_3.d(), true);
                        // Names with no translation keep their original form.
                        String mappedName = EventNames.translate(eventName, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
                        if (mappedName == null) {
                            mappedName = eventName;
                        }
                        applied = eesEngine.zze(new zzaa(mappedName, event.e, map));
                    } catch (zzd unused) {
                        holder.measurement.getLogger().error.log("EES error. appId, eventName", ((zzr) this.third).b, eventName);
                    }
                    // Not applied, whether from the engine's answer or from an exception, means
                    // the original event is handled unchanged.
                    if (!applied) {
                        holder.measurement.getLogger().verbose.log("EES was not applied to event", eventName);
                        holder.handleEvent(event, (zzr) this.third);
                        return;
                    }
                    // When zzg() is true the edited event from zza().zzb() replaces the original;
                    // otherwise the original is handled as it is.
                    if (eesEngine.zzg()) {
                        holder.measurement.getLogger().verbose.log("EES edited event", eventName);
                        AppMeasurementService.requireInitialized(converter);
                        holder.handleEvent(EventConverter.toEvent(eesEngine.zza().zzb()), (zzr) this.third);
                    } else {
                        holder.handleEvent(event, (zzr) this.third);
                    }
                    // Created events from zza().zzc() are handled after the main event, each
                    // converted and logged in turn.
                    if (eesEngine.zzf()) {
                        for (zzaa createdEvent : (List<zzaa>) eesEngine.zza().zzc()) {
                            holder.measurement.getLogger().verbose.log("EES logging created event", createdEvent.zze());
                            AppMeasurementService.requireInitialized(converter);
                            holder.handleEvent(EventConverter.toEvent(createdEvent), (zzr) this.third);
                        }
                        return;
                    }
                    return;
                }
                // Reached when no engine is stored for the app id; the event still goes through
                // handleEvent.
                holder.measurement.getLogger().verbose.log("EES not loaded for", ((zzr) this.third).b);
                holder.handleEvent(event, (zzr) this.third);
                return;
            }

            // Logs the event for the app named by the String in third, after ensureInitialized.
            case 4: {
                EventTaskHolder holder = (EventTaskHolder) this.first;
                holder.measurement.ensureInitialized();
                holder.measurement.logEventForApp((zzbh) this.second, (String) this.third);
                return;
            }

            // Mirrors case 2 for user properties: a null attribute.zza() calls removeUserProperty
            // with attribute.c, otherwise setUserProperty gets the whole attribute.
            case 5: {
                EventTaskHolder holder = (EventTaskHolder) this.first;
                holder.measurement.ensureInitialized();
                zzqb attribute = (zzqb) this.second;
                if (attribute.zza() == null) {
                    holder.measurement.removeUserProperty(attribute.c, (zzr) this.third);
                    return;
                } else {
                    holder.measurement.setUserProperty(attribute, (zzr) this.third);
                    return;
                }
            }

            // Forwards a batch upload status to the remote client.
            case 6: {
                zzr appInfo = (zzr) this.third;
                zzag uploadStatus = (zzag) this.first;
                BatchUploadTask task = (BatchUploadTask) this.second;
                AppInstanceIdClient client = task.client;
                ConsentManager owner = (ConsentManager) task.owner;
                // With no client the status is dropped rather than kept for later, and only an
                // error is logged.
                if (client == null) {
                    ConsentState logger = owner.logger;
                    ConsentManager.verifyReady(logger);
                    logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    client.updateUploadStatus(appInfo, uploadStatus);
                    // The idle timer is reset only after a successful remote call.
                    task.resetIdleTimer();
                    return;
                } catch (RemoteException e) {
                    ConsentState logger = owner.logger;
                    ConsentManager.verifyReady(logger);
                    logger.error.log("[sgtm] Failed to update batch upload status, rowId, exception", uploadStatus.b, e);
                    return;
                }
            }

            // Fetches the app instance id into the shared AtomicReference while holding its
            // monitor.
            case 7: {
                AtomicReference reference = (AtomicReference) this.second;

                // The notify in finally runs on every exit, so a thread waiting on this reference
                // wakes even when no id was set.
                synchronized (reference) {
                    try {
                        BatchUploadTask task = (BatchUploadTask) this.first;
                        ConsentManager owner = (ConsentManager) task.owner;
                        AnalyticsConsentStore settings = owner.settings;
                        ConsentManager.verifyInitialized(settings);
                        // Without analytics storage consent the cached id is cleared in memory and
                        // in stored settings and the reference is set to null, without calling the
                        // client.
                        if (!settings.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ConsentState logger = owner.logger;
                            ConsentManager.verifyReady(logger);
                            logger.debug.log("Analytics storage consent denied; will not get app instance id");
                            ConsentManagerHolder identity = ((ConsentManager) task.owner).identity;
                            ConsentManager.verifyEnabled(identity);
                            identity.appInstanceId.set(null);
                            ConsentManager.verifyInitialized(settings);
                            settings.instanceIdPreference.store(null);
                            reference.set(null);
                            return;
                        }
                        AppInstanceIdClient client = task.client;
                        // On this path the reference keeps whatever value it already had, unlike
                        // the consent-denied path that sets it to null.
                        if (client == null) {
                            ConsentState logger = owner.logger;
                            ConsentManager.verifyReady(logger);
                            logger.error.log("Failed to get app instance id");
                            return;
                        }
                        zzr appInfo = (zzr) this.third;
                        Preconditions.checkNotNull(appInfo);
                        // The id goes into the reference first and is read back from it; a null
                        // result leaves the cached values untouched.
                        reference.set(client.getAppInstanceId(appInfo));
                        String appInstanceId = (String) reference.get();
                        if (appInstanceId != null) {
                            ConsentManagerHolder identity = ((ConsentManager) task.owner).identity;
                            ConsentManager.verifyEnabled(identity);
                            identity.appInstanceId.set(appInstanceId);
                            ConsentManager.verifyInitialized(settings);
                            settings.instanceIdPreference.store(appInstanceId);
                        }
                        // Reset whenever the remote call returned, including when it returned
                        // null.
                        task.resetIdleTimer();
                        return;
                    } catch (RemoteException e) {
                        ConsentState logger = ((ConsentManager) ((BatchUploadTask) this.first).owner).logger;
                        ConsentManager.verifyReady(logger);
                        logger.error.log("Failed to get app instance id", e);
                        return;
                    } finally {
                        reference.notify();
                    }
                }
            }

            // Same lookup as case 7, but delivered through a callback instead of a shared
            // reference; second holds the zzr passed to the client and third the callback.
            case 8: {
                zzcy callback = (zzcy) this.third;
                BatchUploadTask task = (BatchUploadTask) this.first;
                ConsentManager owner = (ConsentManager) task.owner;
                // Stays null on every path that does not obtain an id from the client.
                String appInstanceId = null;
                try {
                    AnalyticsConsentStore settings = owner.settings;
                    ConsentManager.verifyInitialized(settings);
                    // Consent denial clears the cached id in memory and in settings before the
                    // finally block runs.
                    if (!settings.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ConsentState logger = owner.logger;
                        ConsentManager.verifyReady(logger);
                        logger.debug.log("Analytics storage consent denied; will not get app instance id");
                        ConsentManagerHolder identity = owner.identity;
                        ConsentManager.verifyEnabled(identity);
                        identity.appInstanceId.set(null);
                        ConsentManager.verifyInitialized(settings);
                        settings.instanceIdPreference.store(null);
                        return;
                    }
                    AppInstanceIdClient client = task.client;
                    if (client == null) {
                        ConsentState logger = owner.logger;
                        ConsentManager.verifyReady(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    }
                    zzr appInfo = (zzr) this.second;
                    Preconditions.checkNotNull(appInfo);
                    // A null id from the client leaves the cached values unchanged but still
                    // reaches the callback.
                    appInstanceId = client.getAppInstanceId(appInfo);
                    if (appInstanceId != null) {
                        ConsentManagerHolder identity = owner.identity;
                        ConsentManager.verifyEnabled(identity);
                        identity.appInstanceId.set(appInstanceId);
                        ConsentManager.verifyInitialized(settings);
                        settings.instanceIdPreference.store(appInstanceId);
                    }
                    task.resetIdleTimer();
                } catch (RemoteException e) {
                    ConsentState logger = owner.logger;
                    ConsentManager.verifyReady(logger);
                    logger.error.log("Failed to get app instance id", e);
                } finally {
                    // The callback always receives a result, null when no id was obtained
                    BatchDispatcher dispatcher = owner.dispatcher;
                    ConsentManager.verifyInitialized(dispatcher);
                    dispatcher.returnString(appInstanceId, callback);
                }
                return;
            }
            // Logs, then tells the JobCallback held in the TypedHolder that the job with these
            // JobParameters has finished.
            case 9:
                ((ConsentState) this.third).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) ((TypedHolder) this.second).value).onJobFinished((JobParameters) this.first);
                return;
            // Delivers a cast message to the channel registered for its namespace; first is the
            // message and third the namespace.
            case 10: {
                CastMessageRouter router = (CastMessageRouter) this.second;
                String namespace = (String) this.third;
                String message = (String) this.first;
                CastNamespaceChannel channel = null;
                // Only the map lookup is synchronized; onMessageReceived runs outside the lock, so
                // the channel's handling does not hold the map.
                synchronized (router.client.namespaceChannels) {
                    channel = (CastNamespaceChannel) router.client.namespaceChannels.get(namespace);
                }
                // The channel is cast to CastMediaChannel, so any channel found here must be of
                // that type.
                if (channel != null) {
                    CastDevice castDevice = router.client.castDevice;
                    ((CastMediaChannel) channel).onMessageReceived(message);
                } else {
                    // Messages for unregistered namespaces are dropped after a debug log.
                    CastApiClient.LOGGER.debug("Discarded message for unknown namespace '%s'", namespace);
                }
                return;
            }

            // Reports a VAST load error to the optional tracker, then to the optional callback in
            // third.
            case 11: {
                AdLoader2 vast = (AdLoader2) this.first;
                if (vast.tracker != null) {
                    AdMeasurer adMeasure = (AdMeasurer) vast.tracker;
                    adMeasure.onAdError((errors.IabError) this.second);
                }
                if (this.third != null) {
                    IabError error = (IabError) this.second;
                    CallbackAdapter callback = (CallbackAdapter) this.third;
                    // A partial load that was displayed but not completed is reported as a new
                    // error with code 6, whose message joins the load type and the original error.
                    if (vast.loadType == LoadType.PartialLoad && vast.displayed.get() && !vast.completed.get()) {
                        String message = vast.loadType + " load failed after display - " + error;
                        error = new IabError(6, message);
                    }
                    callback.onVastError(vast, error);
                    return;
                }
                // Without a callback only the tracker hears of the error.
                return;
            }

            // Tears down the OMSDK tracker: drops both event objects, finishes the session if one
            // exists and logs "destroy".
            case 12: {
                OmsdkTracker omsdk = (OmsdkTracker) this.first;
                try {
                    omsdk.mediaEvents = null;
                    omsdk.adEvents = null;
                    AdSession adSession = omsdk.adSession;
                    if (adSession != null) {
                        adSession.finish();
                    }
                    omsdk.logEvent("destroy");
                    // When a follow-up runnable is given in second, it is posted on the Handler in
                    // third after getDestroyDelay(); an exception earlier in the block skips this
                    // post.
                    if (this.second != null) {
                        ((Handler) this.third).postDelayed((Runnable) this.second, omsdk.getDestroyDelay());
                    }
                } catch (Throwable thr) {
                    // Any Throwable is logged rather than thrown, so a failing teardown does not
                    // escape run().
                    Logger2.logError(thr);
                }
                return;
            }

            // Reports the given ErrorType and message on the tracker's session; with no session
            // nothing is reported or logged.
            case 13: {
                OmsdkTracker omsdk = (OmsdkTracker) this.first;
                try {
                    AdSession adSession = omsdk.adSession;
                    if (adSession != null) {
                        adSession.error((ErrorType) this.second, (String) this.third);
                        omsdk.logEvent("error");
                    }
                } catch (Throwable thr) {
                    Logger2.logError(thr);
                }
                return;
            }

            // Same routing as case 10, but the channel map belongs to the CastDeviceConnection in
            // second and the namespace is in third.
            case 14: {
                CastNamespaceChannel channel;
                synchronized (((CastDeviceConnection) this.second).namespaceChannels) {
                    channel = (CastNamespaceChannel) ((CastDeviceConnection) this.second).namespaceChannels.get((String) this.third);
                }
                if (channel != null) {
                    String message = (String) this.first;
                    ((CastMediaChannel) channel).onMessageReceived(message);
                } else {
                    CastDeviceConnection.LOGGER.debug("Discarded message for unknown namespace '%s'", (String) this.third);
                }
                return;
            }

            // Runs one scheduler tick, then posts the runnable in second to the Handler in third
            // 1000 ms later; an exception from tick skips the post.
            case 15:
                ((DelayedTaskScheduler) this.first).tick();
                ((Handler) this.third).postDelayed((Runnable) this.second, 1000L);
                return;

            // Every type outside 0 to 15 lands here and reports an error on the AdMeasurer's
            // session, logging only when a session exists.
            default: {
                AdMeasurer adMeasure = (AdMeasurer) this.first;
                try {
                    AdSession adSession = adMeasure.session;
                    if (adSession != null) {
                        adSession.error((ErrorType) this.second, (String) this.third);
                        AdMeasurer.log("error");
                    }
                } catch (Throwable thr) {
                    // Errors from the report are logged here instead of being thrown from run().
                    Logger2.logError(thr);
                }
            }
        }
    }
}
