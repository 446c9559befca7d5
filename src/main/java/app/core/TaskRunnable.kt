/*
 * Runs one of many unrelated deferred jobs, picked by an integer code and applied to a payload
 * whose type depends on that code. The general constructor accepts any code and payload. The
 * narrower constructors fix the code from the argument type: 11, 15, 7 and 22. run() switches on
 * the code and casts the payload, so a payload of the wrong type fails there with a
 * ClassCastException. Some jobs hand this same instance to a view or executor to run again, so the
 * two fields are read-only and each rerun repeats the same job.
 */
package app.core

import actions.PendingRelease
import adapi.AdError2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.customview.widget.ViewDragHelper
import androidx.media3.common.Player
import bottomsheet.SettleRunnable
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.cast.CastRemoteDisplayLocalService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.measurement.internal.zzw
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.u_2
import com.torreno.cleaner.random.ToggleSeekBar
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import config.AppConstants
import extract.StreamExtractor
import fullscreen.FullscreenRestorer
import gate.ThrottleGate
import ignite.IgniteConnection
import ignitelog.IgniteLogging
import animation.render.MediaTask
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.TrackEventType
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.MraidWebView
import io.bidmachine.iab.mraid.d0_2
import io.bidmachine.q2_2
import io.bidmachine.r2_2
import io.bidmachine.y1
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import measurement.BackgroundTask
import measurement.ConnectorTask
import measurement.ControllerBridge
import measurement.ControllerSetup
import measurement.EventStore
import measurement.Flags
import measurement.MeasurementDatabase
import measurement.MeasurementHost
import app.bridge.ProviderAdapter
import measurement.RemoteConfigStore
import measurement.ServiceCallTask
import measurement.ServiceConnectionTask
import measurement.ServiceConnector
import measurement.SessionStore
import measurement.SessionTracker
import measurement.StateStore
import measurement.TrackerCallback
import measurement.TriggerWorker
import measurement.UploadController
import measurement.UploadScheduler
import netrequest.DialogContextFinder
import netrequest.HttpRequest
import logging.Logger2
import netrequest.RequestState
import overlay.FadingOverlay
import overlay.ProgressTicker
import overlay.ViewDetacher
import playback.AdManager
import queue.QueueUpdateListener
import reporting.ErrorCategory
import reporting.ErrorReason
import reporting.ErrorReporter
import scheduler.TaskScheduler
import app.util2.CollectionUtils
import tasklog.TaskLog
import transfer.TransferTask
import video.player.BasePlayerController
import app.media.util.CacheParamsFormatter
import work.WorkItem

/**
 * Runnable that performs one of several deferred jobs, selected by [taskType], on [payload].
 */
class TaskRunnable : Runnable {
    /**
     * Codes 0 through 28 each have their own branch in run(). Any other value, negative ones
     * included, falls through to the bottom-sheet settle branch.
     */
    @JvmField
    val taskType: Int

    /**
     * Cast in run() to whatever type the selected branch expects. For code 7 it holds a
     * WeakReference wrapping the request, not the request itself.
     */
    @JvmField
    val payload: Any?

    constructor(payload: Any?, taskType: Int) {
        // Neither value is checked here. A code paired with the wrong payload type shows up only
        // when run() performs its cast.
        this.taskType = taskType
        this.payload = payload
    }

    /**
     * Fixes code 11, whose branch asks the scheduler's controller to process its queue.
     */
    constructor(scheduler: UploadScheduler?, flag: Boolean) {
        taskType = 11
        payload = scheduler
    }

    /**
     * Fixes code 15, whose branch runs the controller's full initialization sequence on its
     * worker.
     */
    constructor(controller: UploadController?, setup: ControllerSetup?) {
        taskType = 15
        payload = controller
    }

    /**
     * The request is wrapped in a WeakReference, so a queued runnable does not keep it reachable.
     * If it has been collected by the time run() executes, branch 7 does nothing.
     */
    constructor(request: r2_2?) {
        taskType = 7
        payload = WeakReference(request)
    }

    /**
     * Fixes code 22, whose branch clears the gate's busy flag.
     */
    constructor(gate: ThrottleGate?, tag: String?, count: Int) {
        taskType = 22
        payload = gate
    }

    override fun run() {
        // Each branch casts the payload to one type. Branches that repost or re-execute this
        // runnable get the same code and payload again.
        when (taskType) {
            0 -> {
                val resources = payload as ResourceInfo
                // Drains the reference queue until interrupted; an interrupt restores the flag and ends the loop.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until the garbage collector enqueues a reference.
                            // The cast expects every queued entry to be a ResourceReference, and
                            // each one is passed to removeEntry.
                            resources.removeEntry((resources.tertiary as ReferenceQueue<*>).remove() as ResourceReference)
                        }
                    } catch (e2: InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again before returning, and the thread's owner can still see the
                        // interrupt.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            1 -> {
                val main = payload as com.bumptech.glide.o_2
                main.d.a(main)
            }
            2 -> {
                // The old child views and component API are discarded before a fresh media view
                // API is built.
                val mediaView = payload as MediaView
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                // The new API comes from a dynamic loader created with the context saved in the
                // view's constructor params.
                mediaView.mMediaViewApi =
                    DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.context)
                        .createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                // initialize runs only after the new API has been attached as the component view
                // API, and it receives the stored constructor params and the view itself.
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }
            3 -> {
                val fetchEntry = payload as TransferTask
                var position = 0L
                // -1 marks the total as unknown. If size() or length() throws, the finally block
                // reports position 0 with total -1.
                var total = -1L
                try {
                    try {
                        // The target's current size is used as the resume offset into the source.
                        // For example, a target already holding 20000 bytes makes the source seek
                        // to 20000, so reading continues from there.
                        position = fetchEntry.target.size()
                        fetchEntry.source.seek(position)
                        total = fetchEntry.source.length()
                        // Reads go in chunks of at most 8192 bytes. Each chunk is written with its
                        // actual read count.
                        val readBuffer = ByteArray(8192)
                        while (true) {
                            val read = fetchEntry.source.read(readBuffer)
                            if (read == -1) {
                                // The target is completed only when the thread is not interrupted,
                                // the task is not canceled, and the target's size equals the
                                // source length. Otherwise it stays incomplete.
                                synchronized(fetchEntry.lock) {
                                    if (!Thread.currentThread().isInterrupted && !fetchEntry.canceled &&
                                        fetchEntry.target.size() == fetchEntry.source.length()
                                    ) {
                                        fetchEntry.target.complete()
                                    }
                                }
                                // Progress is reported as 100 at end of stream even when
                                // complete() was skipped above.
                                fetchEntry.progress = 100
                                fetchEntry.notifyProgress(fetchEntry.progress)
                                break
                            }
                            // The interrupt or cancel check and the write happen together under
                            // fetchEntry.lock. If either is seen, the chunk is dropped and the
                            // loop stops.
                            val stopped = synchronized(fetchEntry.lock) {
                                if (Thread.currentThread().isInterrupted || fetchEntry.canceled) {
                                    true
                                } else {
                                    fetchEntry.target.write(read, readBuffer)
                                    false
                                }
                            }
                            if (stopped) {
                                break
                            }
                            // The position advances by the bytes actually written. For example,
                            // resuming at 20000 with a full buffer reports 28192 against the
                            // total.
                            position += read.toLong()
                            fetchEntry.updateProgress(position, total)
                        }
                    } catch (e2: Throwable) {
                        // Any Throwable, Errors included, is counted and logged here instead of
                        // propagating out of run().
                        fetchEntry.failureCount.incrementAndGet()
                        TransferTask.logError(e2)
                    }
                } finally {
                    // This runs after completion, cancel or failure alike: the task is closed and
                    // the last reached position is reported once more.
                    fetchEntry.close()
                    fetchEntry.updateProgress(position, total)
                }
            }
            4 -> {
                // Tasks are taken one at a time under the scheduler's monitor. When nextTask
                // returns null, run() returns and the loop ends.
                while (true) {
                    val dispatcher = payload as TaskScheduler
                    val taskOutput = synchronized(dispatcher) {
                        dispatcher.nextTask()
                    } ?: return
                    // A task without a group throws NullPointerException here, before anything is
                    // logged.
                    val group = taskOutput.group!!
                    val dispatcher2 = payload as TaskScheduler
                    // Timing and log lines are produced only when FINE is loggable. Otherwise
                    // startNanos stays -1 and is never read.
                    val isFiner = TaskScheduler.logger.isLoggable(Level.FINE)
                    var startNanos = -1L
                    if (isFiner) {
                        val dispatcher3 = group.scheduler.backend
                        startNanos = System.nanoTime()
                        TaskLog.log(taskOutput, group, "starting")
                    }

                    try {
                        // The task runs outside the scheduler's monitor, so other threads can take
                        // tasks meanwhile.
                        TaskScheduler.runTask(dispatcher2, taskOutput)
                    } catch (th: Throwable) {
                        try {
                            // A failed run hands this runnable back to the backend before rethrowing.
                            val backend = dispatcher2.backend
                            (backend.executor as ThreadPoolExecutor).execute(this)
                            // The rethrown th is caught by the inner catch itself, so the failure
                            // is logged and th still propagates. If execute throws instead, for
                            // example on rejection, that exception propagates in its place.
                            throw th
                        } catch (failure: Throwable) {
                            if (isFiner) {
                                val dispatcher4 = group.scheduler.backend
                                TaskLog.log(taskOutput, group, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNanos))
                            }
                            // Rethrowing ends this loop and this thread's run. The copy handed to
                            // the executor goes on draining the scheduler's tasks.
                            throw failure
                        }
                    }

                    // After a successful run the duration is logged, and the loop goes back for
                    // the next task.
                    if (isFiner) {
                        val dispatcher5 = group.scheduler.backend
                        TaskLog.log(taskOutput, group, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNanos))
                    }
                }
            }
            5 -> {
                val api = y1.a()
                val reference = payload as AdRequest
                // The call on the request parameters yields either a response or null, and only a
                // non-null response counts as success.
                val key: AdResponse? = api.e(reference.adRequestParameters)
                if (key != null) {
                    reference.processApiRequestSuccess(key)
                } else {
                    // On a null response, the failure is reported as requestFailed and the request
                    // is then canceled. Each request gets one outcome in this branch.
                    reference.processApiRequestFail(AdError2.requestFailed, false)
                    reference.cancel()
                }
            }
            6 -> {
                val network = payload as MraidView
                val viewState = network.j.mraidViewState
                val reference: MraidAdView = network.j
                // A resized view is restored in place and set back to DEFAULT, without touching
                // the container or orientation.
                if (viewState == d0_2.RESIZED) {
                    val source: MraidWebView = reference.n.c_3
                    CacheParamsFormatter.restoreView(reference, source, null)
                    reference.setViewState(d0_2.DEFAULT)
                } else if (viewState == d0_2.EXPANDED) {
                    val container = network.k
                    if (container != null) {
                        container.removeAllViews()
                        ViewDetacher.detach(container)
                    }
                    // The reference is cleared even when it was already null, so this branch never
                    // reuses a previous container.
                    network.k = null
                    val activity = network.s()
                    if (activity != null) {
                        val orientation = network.I
                        // The saved orientation is applied once and then nulled, so a later pass
                        // through this branch does not apply it again.
                        if (orientation != null) {
                            activity.requestedOrientation = orientation
                            network.I = null
                        }
                    }
                    reference.c()
                } else if (reference.f()) {
                    reference.setViewState(d0_2.HIDDEN)
                    val nets2 = network.o
                    nets2?.v(network)
                }
            }
            7 -> {
                // The request may already have been collected. In that case get() gives null and
                // the branch does nothing.
                val dataSource = (payload as WeakReference<*>).get() as r2_2?
                if (dataSource != null) {
                    val clientRequest = TrackEventType.InitLoading
                    // The InitLoading event is started before the wrapped task is handed to
                    // DialogContextFinder.execute.
                    dataSource.c.eventStart(clientRequest, null)
                    DialogContextFinder.execute(q2_2(dataSource))
                }
            }
            8 -> {
                (payload as WorkItem).job.start()
            }
            9 -> {
                val manager = payload as AdManager
                val watchers = manager.tracks
                // The track count is read once, so tracks added while this loop runs are not
                // visited.
                val len = watchers.size
                var i = 0
                while (i < len) {
                    val track = watchers[i]
                    // Every track is reset, but only tracks that hold a session release it with
                    // their session events. Those tracks then have both session and format
                    // cleared.
                    track.reset(true)
                    val session = track.session
                    if (session != null) {
                        session.release(track.sessionEvents)
                        track.session = null
                        track.format = null
                    }
                    i++
                }
                // The extractor is released and cleared only if present, while the holder's output
                // is cleared in every case.
                val holder = manager.loaderHolder
                val extractor = holder.resource as StreamExtractor?
                if (extractor != null) {
                    extractor.release()
                    holder.resource = null
                }
                holder.output = null
            }
            10 -> {
                // The intent is built and the bind is attempted entirely while holding the
                // connection's bindLock.
                val lock = (payload as IgniteConnection).bindLock
                synchronized(lock) {
                    val serviceIntent = Intent()
                    // The intent names an explicit service class inside the package stored on the
                    // connection.
                    serviceIntent.setClassName((payload as IgniteConnection).servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService")
                    val connection = payload as IgniteConnection
                    val context = connection.context
                    // With no context, no bind is attempted and nothing is logged or reported.
                    if (context != null) {
                        try {
                            context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
                        } catch (t: Throwable) {
                            val args = arrayOf<Any?>(t)
                            val logger = IgniteLogging.shared.logger
                            logger?.e("Failed to bind IgniteRemoteService", *args)
                            // Every bind failure is logged. Failures whose message contains "Too
                            // many bind requests" are not reported, while a failure with a null
                            // message is reported.
                            if (t.message == null || !t.message!!.contains("Too many bind requests")) {
                                ErrorReporter.report(
                                    ErrorCategory.ONE_DT_GENERAL_ERROR,
                                    com.bumptech.glide.e_2.g(t, ErrorReason.IGNITE_SERVICE_UNAVAILABLE)
                                )
                            }
                        }
                    }
                }
            }
            11 -> {
                (payload as UploadScheduler).controller.processQueue()
            }
            12 -> {
                // The disconnect is handled for a component name built from the host's context and
                // the measurement service class.
                val connector = (payload as ServiceConnectionTask).connector
                val context = (connector.host as MeasurementHost).context
                ServiceConnector.handleDisconnect(connector, ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"))
            }
            13 -> {
                // The connector is reached through the payload's wrapped task. A ConnectorTask
                // with code 2 is posted once the scheduler passes requireInitialized.
                val connector = ((payload as u_2).d_3 as ServiceConnectionTask).connector
                val scheduler = (connector.host as MeasurementHost).scheduler
                MeasurementHost.requireInitialized(scheduler)
                scheduler.post(ConnectorTask(connector, 2))
            }
            14 -> {
                // Backgrounding marks both the stored preference and the tracker. It records
                // elapsed time unless suppressed, sends app info to the service, and can schedule
                // an upload.
                val e = payload as BackgroundTask
                val tracker = e.tracker.session as SessionTracker
                tracker.assertOnWorker()
                val host = tracker.host as MeasurementHost
                val log = host.log
                MeasurementHost.requireInitialized(log)
                log.debugLog.log("Application going to the background")
                val preferences = host.preferences
                MeasurementHost.requireComponent(preferences)
                // The backgrounded preference is set before the tracker's in-memory flag, and both
                // are set whatever the config says.
                preferences.backgrounded.set(true)
                tracker.assertOnWorker()
                tracker.inBackground = true
                val config = host.config
                // Unless the config is suppressed, the elapsed milliseconds are recorded and the
                // timer's callback is cancelled.
                if (!config.isSuppressed()) {
                    val elapsed = e.elapsedMillis
                    val timer = tracker.timer
                    timer.record(elapsed, false, false)
                    (timer.callback as TrackerCallback).cancel()
                }
                val log2 = host.log
                MeasurementHost.requireInitialized(log2)
                val timestamp = e.timestampMillis
                log2.infoLog.logValue("Application backgrounded at: timestamp_millis", timestamp)
                val triggers = host.triggerManager
                MeasurementHost.requireActive(triggers)
                triggers.assertOnWorker()
                triggers.assertInitialized()
                val triggerHost = triggers.host as MeasurementHost
                val connector = triggerHost.serviceConnector()
                connector.assertOnWorker()
                connector.assertInitialized()
                // An available service older than version 242600 is not sent the app info.
                var outdated = false
                // An unavailable service is never treated as outdated, so app info is still
                // enqueued for it. For example, version 242599 skips the send and 242600 sends.
                if (connector.isServiceAvailable()) {
                    val utils = (connector.host as MeasurementHost).utils
                    MeasurementHost.requireComponent(utils)
                    if (utils.serviceVersion() < 242600) {
                        outdated = true
                    }
                }
                if (!outdated) {
                    val connector2 = triggerHost.serviceConnector()
                    connector2.assertOnWorker()
                    connector2.assertInitialized()
                    val appInfo: zzr = connector2.buildAppInfo(true)
                    connector2.enqueue(ServiceCallTask(connector2, appInfo, 2))
                }
                // The batch upload is scheduled only when the SGTM_UPLOAD flag is enabled.
                if (config.isEnabled(null, Flags.SGTM_UPLOAD)) {
                    val utils = host.utils
                    MeasurementHost.requireComponent(utils)
                    val context = host.context
                    var latency = 1000L
                    // The latency is 1000 ms when the package matches the configured app id.
                    // Otherwise it is the package's UPLOAD_LATENCY_MILLIS value.
                    if (!utils.matchesApp(context.packageName, config.appId)) {
                        latency = config.getLong(context.packageName, Flags.UPLOAD_LATENCY_MILLIS)
                    }
                    MeasurementHost.requireInitialized(log2)
                    log2.verboseLog.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", latency)
                    MeasurementHost.requireReady(host.uploader)
                    host.uploader.scheduleUpload(latency)
                }
            }
            15 -> {
                // Components are created and initialized in a fixed order on the worker thread:
                // bridge, database, owner, state, event, config and session stores, then the
                // upload scheduler. Cleanup and queue processing follow.
                val helper = payload as UploadController
                helper.worker().assertOnWorker()
                helper.bridge = ControllerBridge(helper)
                val n = MeasurementDatabase(helper)
                n.initialize()
                helper.database = n
                helper.hostComponent().owner = Preconditions.checkNotNull(helper.host)
                val q2 = StateStore(helper)
                q2.initialize()
                helper.stateStore = q2
                val g = EventStore(helper)
                g.initialize()
                helper.eventStore = g
                val configStore = RemoteConfigStore(helper, 1)
                configStore.initialize()
                helper.configStore = configStore
                val t = SessionStore(helper)
                t.initialize()
                helper.sessionStore = t
                helper.uploadScheduler = UploadScheduler(helper)
                // A count mismatch is only logged. Initialization still continues and the
                // initialized flag is still set below.
                if (helper.initializedCount != helper.expectedCount) {
                    val o1 = helper.log()
                    val n3 = helper.initializedCount
                    val n4 = helper.expectedCount
                    o1.errorLog.logValues("Not all upload components initialized", n3, n4)
                }
                helper.initialized.set(true)
                helper.log().verboseLog.log("UploadController is now fully initialized")
                helper.worker().assertOnWorker()
                val e4 = helper.database
                UploadController.checkComponent(e4)
                // The database is pruned before the stale trigger URI cleanup and before queue
                // processing.
                e4.prune()
                val e5 = helper.database
                UploadController.checkComponent(e5)
                e5.assertOnWorker()
                e5.assertInitialized()
                if (e5.isReady()) {
                    val maxAge = Flags.TRIGGER_URI_MAX_AGE
                    // A max age of 0 turns the trigger URI cleanup off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database: SQLiteDatabase = e5.writableDatabase()
                        val writable = e5.host as MeasurementHost
                        val args = arrayOf(writable.clock.currentTimeMillis().toString(), maxAge.get(null).toString())
                        // abs() removes rows too far on either side of now. For example, with now
                        // at 1000000 and a max age of 100000, a row at 850000 is deleted and one
                        // at 950000 is kept.
                        val rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", args)
                        if (rowsDeleted > 0) {
                            val o6 = writable.log
                            MeasurementHost.requireInitialized(o6)
                            o6.verboseLog.logValue("Deleted stale trigger uris. rowsDeleted", rowsDeleted)
                        }
                    }
                }
                // A first open time of 0 is treated as unset, so it is written only once.
                if (helper.stateStore.firstOpenTime.get() == 0L) {
                    helper.stateStore.firstOpenTime.set(helper.clock().currentTimeMillis())
                }
                // The queue is processed only after every component exists and cleanup has run.
                helper.processQueue()
            }
            16 -> {
                val m1Var = payload as MeasurementHost
                val o1 = m1Var.utils
                MeasurementHost.requireComponent(o1)
                o1.assertOnWorker()
                // Only an eligibility of exactly 1 registers a trigger. Any other value just logs
                // a warning.
                if (o1.triggerEligibility() == 1L) {
                    val mVar = m1Var.triggerManager
                    MeasurementHost.requireActive(mVar)
                    mVar.assertOnWorker()
                    val source = mVar.triggerSource
                    // Any existing trigger source is cancelled before the new worker starts.
                    source?.cancel()
                    MeasurementHost.requireActive(mVar)
                    // The TriggerWorker, code 3, runs on a newly created thread rather than the
                    // worker thread.
                    Thread(TriggerWorker(mVar, 3)).start()
                } else {
                    val o2 = m1Var.log
                    MeasurementHost.requireInitialized(o2)
                    o2.warningLog.log("registerTrigger called but app not eligible")
                }
            }
            17 -> {
                val host = (payload as zzw).a
                MeasurementHost.requireReady(host.uploader)
                // The delay comes from the UPLOAD_DELAY_MILLIS flag, which must hold a Long for
                // the cast.
                host.uploader.scheduleUpload(Flags.UPLOAD_DELAY_MILLIS.get(null) as Long)
            }
            18 -> {
                val exo = payload as ToggleSeekBar
                exo.player?.isReleased
                val level = AppConstants.LEVEL
                // A null player also passes this test, but the null check below then stops any
                // rescheduling.
                if (exo.player?.isReleased != true) {
                    val player: Player? = exo.player
                    if (player != null) {
                        // Progress is updated while playing or while in state 3, which is
                        // Player.STATE_READY.
                        if (player.isPlaying || player.playbackState == 3) {
                            val currentPosition = player.currentPosition
                            val duration = player.duration
                            // A positive duration is required before dividing. For example, 30000
                            // ms into 120000 ms sets progress 25.
                            if (duration > 0L) {
                                exo.setProgress((currentPosition * 100 / duration).toInt())
                            }
                        }
                        // This reposts itself every 800 ms while a non-released player exists,
                        // even when paused. A released or null player ends the cycle.
                        exo.postDelayed(this, 800L)
                    }
                }
            }
            19 -> {
                val task = payload as HttpRequest
                HttpRequest.`_access$100`(task)
                // No callback runs for a canceled task or one without a callback.
                if (task.callback != null && !task.isCanceled()) {
                    // Only the Success state delivers requestResult, and every other state
                    // delivers errorResult.
                    if (task.currentState == RequestState.Success) {
                        task.callback.onSuccess(task.requestResult)
                    } else {
                        task.callback.onFail(task.errorResult)
                    }
                }
            }
            20 -> {
                val m = payload as FullscreenRestorer
                // The fullscreen flag is cleared before the player view is moved.
                m.isFullscreen = false
                val container = m.fullscreenContainer
                if (container != null) {
                    val player = m.player
                    if (container.indexOfChild(player) != -1) {
                        container.removeView(player)
                    }
                }
                // The player is removed from any remaining parent, because addView fails on a view
                // that still has one.
                if (m.player.parent != null) {
                    (m.player.parent as ViewGroup).removeView(m.player)
                }
                val layer = m.stateListener
                layer.setFullscreen(false)
                m.player.setIfCurrentIsFullscreen(false)
                // The player returns to its original parent with the layout params saved for it.
                m.originalParent.addView(m.player, m.originalLayoutParams)
                // The enlarge icon is restored only when a fullscreen button exists.
                if (m.player.fullscreenButton != null) {
                    m.player.fullscreenButton.setImageResource(m.player.enlargeImageRes)
                }
                m.player.setIfCurrentIsFullscreen(false)
                val video: GSYVideoControlView = m.player
                video.a0()
                video.Z()
                val data = m.options.fullscreenCallback
                data?.c()
                // The saved system UI visibility is applied only when the options hid the system
                // UI.
                if (m.options.hideSystemUi) {
                    val activity = m.context
                    val visibility = m.systemUiVisibility
                    CollectionUtils.findActivity(activity).window.decorView.systemUiVisibility = visibility
                }
                val activity2 = m.context
                val data3 = m.options
                // The action bar and status bar are shown again according to the two hide options.
                CollectionUtils.showSupportBars(activity2, data3.hideActionBar, data3.hideStatusBar)
            }
            21 -> {
                val lock = payload as PendingRelease
                // The pending release is completed through the static helper on PendingRelease.
                PendingRelease.complete(lock)
            }
            22 -> {
                (payload as ThrottleGate).busy = false
            }
            23 -> {
                val fetchEntry = payload as MediaTask
                val target = (fetchEntry.view as WeakReference<*>).get() as ImageView?
                val callback = fetchEntry.callback as ProviderAdapter
                // The drawable is applied only when the view is still reachable and the drawable
                // is non-null. Either missing value leads to the warning below.
                if (target != null) {
                    val result = fetchEntry.cancellable as BitmapDrawable?
                    if (result != null) {
                        target.setImageDrawable(result)
                        return
                    }
                }
                Logger2.warn("Target ImageView or Bitmap is invalid")
            }
            24 -> {
                val service = payload as CastRemoteDisplayLocalService
                service.a("onCreate after delay. The local service been started: " + service.b)
                // When the boolean reported in the log line above is false, an error is logged
                // with the instance, and the service stops itself.
                if (!service.b) {
                    val nets = arrayOf<Any?>(service, "The local service has not been been started, stopping it")
                    val logger = CastRemoteDisplayLocalService.e
                    Log.e(logger.tag, logger.format("[Instance: %s] %s", *nets))
                    service.stopSelf()
                }
            }
            25 -> {
                val ctrl = payload as FadingOverlay
                // The flag is cleared first, so a new fade can be scheduled even when the view or
                // content is missing.
                ctrl.fadeScheduled = false
                val view = ctrl.view
                if (view != null && ctrl.content != null) {
                    // The view fades to alpha 0 over 400 ms on a hardware layer, with fadeListener
                    // receiving the animation events.
                    view.animate().alpha(0.0f).setDuration(400L).setListener(ctrl.fadeListener).withLayer()
                }
            }
            26 -> {
                val ctrl = payload as ProgressTicker
                var elapsedTime = ctrl.elapsedMs
                val contentView = ctrl.view
                // While the view is hidden the elapsed time does not advance, but the tick is
                // still reposted. This pauses the countdown.
                val shown = contentView.isShown
                val listener = ctrl.listener
                if (shown) {
                    // Each shown tick adds 16 ms, capped at the duration. For example, with a 5000
                    // ms duration, 4990 becomes 5000, giving 100.0 percent and 5 of 5 seconds.
                    elapsedTime = Math.min(ctrl.durationMs, elapsedTime + 16L)
                    ctrl.elapsedMs = elapsedTime
                    val total = ctrl.durationMs
                    val pos = elapsedTime * 100.0f / total
                    val duration = (total / 1000L).toInt()
                    val position = (elapsedTime / 1000L).toInt()
                    listener.b.G?.updateProgress(pos, position, duration)
                }
                // Once elapsed reaches the duration, reposting stops and the completion steps run.
                // The last call there happens only when all three conditions on album hold.
                if (elapsedTime >= ctrl.durationMs) {
                    val album = listener.b
                    album.G?.hide()
                    if (!album.j.i.get() && album.w && album.t > 0.0f) {
                        album.p()
                    }
                } else {
                    contentView.postDelayed(this, 16L)
                }
            }
            // The listener is told of an update with false as its argument.
            27 -> {
                (payload as QueueUpdateListener).onUpdate(false)
            }
            28 -> {
                val activity = payload as GSYVideoView
                // When the view's y flag is set, u() runs. Otherwise the player controller's
                // listener, if any, gets onVideoPause.
                if (activity.y) {
                    activity.u()
                } else if ((activity.gsyVideoManager as BasePlayerController).listener != null) {
                    (activity.gsyVideoManager as BasePlayerController).listener.onVideoPause()
                }
            }
            else -> {
                val request = payload as SettleRunnable
                // isPosted is cleared first, so the runnable can be posted again from settle or
                // elsewhere.
                request.isPosted = false
                val helper: ViewDragHelper? = (request.behavior as BottomSheetBehavior<*>).N
                // While the drag helper is still settling, settle is called again with the same
                // target state.
                if (helper != null && helper.continueSettling(true)) {
                    request.settle(request.targetState)
                } else {
                    val behavior = request.behavior as BottomSheetBehavior<*>
                    // Once settling has finished, the target state is applied only when the
                    // behavior's M equals 2.
                    if (behavior.M == 2) {
                        behavior.t(request.targetState)
                    }
                }
            }
        }
    }
}
