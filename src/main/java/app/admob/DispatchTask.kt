/*
 * Runs one of many deferred actions, chosen by the integer kind, and casts target and payload to
 * the types that branch expects. Most branches pass the payload to a single method on the target.
 * A few hold fuller logic: publishing a rewarded ad load result with an estimated price, applying
 * a playback update once all pending acknowledgements have arrived, delivering an external player
 * message on the calling thread, running an SDK setup sequence, and posting frame statistics to a
 * handler. A kind with no branch of its own falls through to reading an index and passing it to a
 * callback. If kind does not match the runtime types of target and payload, the cast throws
 * ClassCastException.
 */
package app.admob

import app.ads.GamRewardedLoadCallback
import analytics.EventAction
import analytics.MetricsReporter
import android.content.Context
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.preference.PreferenceManager
import callbacks.IndexCallback
import com.five_corp.ad.internal.view.G
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.rewarded.RewardedAd
import com.vungle.ads.internal.ui.z_2
import common.Checks
import common.Platform
import coroutines.Launcher
import coroutines.SuspendedTask
import dispatch.TaskDispatcher
import events.EventDispatcher
import executors.PoolTaskExecutor
import indexing.IndexSource
import io.appmetrica.analytics.impl.Ed
import io.appmetrica.analytics.impl.Jg
import io.appmetrica.analytics.impl.O0
import io.appmetrica.analytics.impl.Rg
import io.appmetrica.analytics.impl.U9
import io.appmetrica.analytics.impl.Y
import io.appmetrica.analytics.impl.cb_2
import io.appmetrica.analytics.impl.gq
import io.appmetrica.analytics.impl.hc_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.AdRequest
import io.bidmachine.Debugger
import io.bidmachine.DeviceInfo
import io.bidmachine.NetworkRegistry
import io.bidmachine.SessionManager
import io.bidmachine.i2_2
import io.bidmachine.l1_2
import io.bidmachine.l2_2
import io.bidmachine.n2_2
import io.bidmachine.o2_2
import io.bidmachine.s2
import io.bidmachine.z2_2
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.RequestExtension
import io.bidmachine.protobuf.Waterfall
import logging.Logger
import waterfall.AdEventListener as AdResponseHandler
import waterfall.AdResultInfo as PriceResult
import waterfall.AdResponseHolder as ResultListener
import player.CompositeTimeline
import player.ExternalMessage
import player.PlaybackState
import app.media4.PlayerController
import player.PlayerException
import player.SessionState
import player.SourceHolder
import prefs.PreferencesRestrictionsSource
import render.EventTask
import render.MediaRenderer
import sdkinit.InitLaunchBlock
import sdkinit.ScopeProvider
import source.PeriodId
import stats.FrameStats
import storage.PreferencesProvider
import tasks.ObjectRef
import update.PlaybackUpdate
import utils.PreferenceUtils
import utils.ValueUtils
import java.io.File
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

// Runnable that performs one of several deferred actions, selected by [kind], on [target] with [payload].
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: the target carries both the listener and the owner. The payload is null
                // when no ad loaded; d then stays null, and that null still reaches both the
                // listener and the owner.
                val result = target as GamRewardedLoadCallback
                val rewardedAd = payload as RewardedAd?
                var d: PriceResult? = null
                if (rewardedAd != null) {
                    // The estimate is taken from the ad using the field-name list exactly as
                    // given, then paired with the text of the ad's response info.
                    val ep: Waterfall.Result.EstimatedPrice =
                        AdRequestUtils.extractEstimatedPrice(rewardedAd, arrayOf("zzb", "zza", "b", "k", "ae"))
                    d = PriceResult(ep, rewardedAd.responseInfo.toString())
                }

                val listener: ResultListener = result.listener as GamRewardedAd
                // The result info is set on the listener before the owner is notified, so
                // onLoadSucceeded receives a listener that already holds it.
                listener.setResultInfo(d)
                (result.owner as AdResponseHandler).onLoadSucceeded(listener, d)
            }
            // Kind 1: converts the AdValue to an estimated price and forwards it to the owner's
            // paid-event handler.
            1 -> {
                (target as RewardedPaidEventForwarder).owner.onPaidEvent(AdRequestUtils.toEstimatedPrice(payload as AdValue))
            }
            // Kinds 2 and 3 call the same target type; the overload of b is chosen by the
            // payload's type.
            2 -> {
                (target as com.five_corp.ad.internal.context.r_2).b(payload as com.five_corp.ad.internal.cache.r_2)
            }
            3 -> {
                (target as com.five_corp.ad.internal.context.r_2).b(payload as com.five_corp.ad.internal.tracking_data.d)
            }
            4 -> {
                // Kind 4 hands the file and the string to a static call unchanged.
                com.vungle.ads.internal.session.b.a(target as File, payload as String)
            }
            5 -> {
                val controller = target as PlayerController
                val event = payload as PlaybackUpdate
                // The update is applied only when the pending count reaches zero. For example, a
                // count of 3 and an update carrying 2 acks leaves 1, so the update is deferred; a
                // later update carrying 1 ack brings the count to 0 and is applied.
                controller.pendingAckCount -= event.operationAcks
                val remaining = controller.pendingAckCount
                // The discontinuity is recorded even while acks are still pending, so a deferred
                // update's reason survives until the update that reaches zero. A later update that
                // also reports a discontinuity overwrites the reason.
                if (event.positionDiscontinuity) {
                    controller.discontinuityReason = event.discontinuityReason
                    controller.hasPendingDiscontinuity = true
                }
                if (remaining == 0) {
                    val newState = event.state as PlaybackState
                    val timeline = newState.timeline
                    // The timeline became empty: reset the masked position.
                    if (!controller.state.timeline.isEmpty() && timeline.isEmpty()) {
                        // When the timeline goes from non-empty to empty, the masked window index
                        // is reset to -1 and the masked position to 0.
                        controller.maskedWindowIndex = -1
                        controller.maskedPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be composite, with exactly one child per
                        // source holder; checkState enforces that the counts match, and each
                        // holder then gets the child at its own index.
                        val list = Arrays.asList(*(timeline as CompositeTimeline).childTimelines)
                        Checks.checkState(list.size == controller.sourceHolders.size)
                        for (i in list.indices) {
                            (controller.sourceHolders[i] as SourceHolder).timeline = list[i]
                        }
                    }
                    var discontinuity = true
                    val positionUs: Long
                    if (controller.hasPendingDiscontinuity) {
                        // A pending discontinuity is dropped if the new state keeps the same
                        // period and its requested position equals the current position.
                        if (newState.periodId == controller.state.periodId &&
                            newState.requestedPositionUs == controller.state.positionUs
                        ) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For a non-ad period in a non-empty timeline, the position adds the
                            // period offset: a requested 5000000 with an offset of 1000000 gives
                            // 6000000 µs. An ad group or an empty timeline uses the requested
                            // position directly.
                            if (!timeline.isEmpty() && !newState.periodId.isAdGroup()) {
                                val periodId = newState.periodId
                                val requestedPositionUs = newState.requestedPositionUs
                                val uid = periodId.uid
                                val period = controller.scratchPeriod
                                timeline.fetchPeriod(uid, period)
                                positionUs = requestedPositionUs + period.offsetUs
                            } else {
                                positionUs = newState.requestedPositionUs
                            }
                        } else {
                            // This constant is the position passed whenever no discontinuity is
                            // reported.
                            positionUs = -9223372036854775807L
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        discontinuity = false
                    }
                    // The flag is cleared before updateState, so the next round starts with no
                    // pending discontinuity.
                    controller.hasPendingDiscontinuity = false
                    controller.updateState(newState, 1, discontinuity, controller.discontinuityReason, positionUs, -1, false)
                }
            }
            6 -> {
                // Kind 6: the message is handled on this thread. The finally block marks it
                // processed even when handleMessage throws.
                val message = payload as ExternalMessage
                try {
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                    return
                } catch (e: PlayerException) {
                    Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            // Kinds 7 to 14 each pass target and payload unchanged to a single static method.
            7 -> {
                Ed.a(target as Ed, payload as List<*>)
            }
            8 -> {
                O0.a(target as O0, payload as PluginErrorDetails)
            }
            9 -> {
                U9.a(target as U9, payload as Jg)
            }
            10 -> {
                U9.a(target as Jg, payload as Rg)
            }
            11 -> {
                cb_2.a(target as Jg, payload as cb_2)
            }
            12 -> {
                hc_2.a(target as hc_2, payload as Y)
            }
            13 -> {
                AdRequest.b(target as i2_2, payload as RequestExtension.Builder)
            }
            14 -> {
                SessionManager.a(target as SessionManager, payload as Context)
            }
            15 -> {
                MraidAdView.u
                // Kind 15 acts only when the skip offset is non-null and non-empty; otherwise it
                // does nothing.
                val adView = target as MraidAdView
                val skipOffset = payload as String?
                if (skipOffset != null && skipOffset.isNotEmpty()) {
                    adView.b(skipOffset, gq(adView, 1))
                }
            }
            16 -> {
                // Kind 16: the whole sequence sits in one try, so a Throwable at any step is
                // logged and every later step is skipped.
                val sdk = target as i2_2
                val context = payload as Context
                try {
                    Debugger.setup(context)
                    val restrictions = sdk.f
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    // Restrictions are read from the default shared preferences.
                    val restrictionsSource = PreferencesRestrictionsSource(defaultSharedPreferences)
                    restrictions.restrictionsDataSource = restrictionsSource
                    val preferencesObserver = sdk.k
                    val observedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    observedPreferences.registerOnSharedPreferenceChangeListener(preferencesObserver.c as n2_2)
                    val keys = z2_2.f
                    // After the observer is registered, b is called once for each of the first
                    // seven keys with the same preferences.
                    for (i in 0 until 7) {
                        preferencesObserver.b(observedPreferences, keys[i])
                    }
                    val initFlag = sdk.n
                    // compareAndSet lets only the first caller turn the flag from false to true,
                    // so the task is submitted at most once per flag instance, even if this branch
                    // runs again or at the same time.
                    if ((initFlag.state as AtomicBoolean).compareAndSet(false, true)) {
                        val taskExecutor = l2_2.a()
                        val task = l1_2(context, 1, initFlag)
                        val poolExecutor = taskExecutor as PoolTaskExecutor
                        try {
                            // An error from execute is caught here, so it does not stop the rest
                            // of the sequence.
                            poolExecutor.executor.execute(task)
                        } catch (e: Throwable) {
                        }
                    }
                    val sessionTracker = sdk.B
                    val holder = sessionTracker.c
                    sessionTracker.a(s2(holder, 0))
                    // The first-launch time is filled only while z is still 0. A stored value is
                    // reused; if the stored value is 0, the current time is written, so later
                    // launches read that first value back.
                    if (sdk.z == 0L) {
                        val preferences = PreferencesProvider.get(context)
                        var firstLaunchMs = PreferenceUtils.readLong(preferences, "first_app_launch_ms", 0L)
                        if (firstLaunchMs == 0L) {
                            firstLaunchMs = System.currentTimeMillis()
                            PreferenceUtils.writeLong(preferences, "first_app_launch_ms", firstLaunchMs)
                        }
                        sdk.z = firstLaunchMs
                    }
                    sdk.r.initialize(context)
                    NetworkRegistry.registerCoreNetworks()
                    NetworkRegistry.initializeNetworksAsync(context, null)
                    sdk.h()
                    sdk.B.c()
                    ScopeProvider.scope
                    Logger.debug("BidMachine", "Init Kt")
                    // Starts a coroutine in the shared scope, with the arguments passed as they
                    // stand.
                    Launcher.launch(ScopeProvider.scope, null, null, InitLaunchBlock(2, null), 3)
                } catch (e: Throwable) {
                    Logger.error(e)
                }
            }
            17 -> {
                PlayerView.a(target as PlayerView, payload as Bitmap)
            }
            18 -> {
                val deviceInfo = target as DeviceInfo
                val model = deviceInfo.model
                val builder = payload as InitRequest.Builder
                // The model and the hardware version are each applied to the builder only if
                // present, through o2_2 variants 0 and 1.
                ValueUtils.applyIfPresent(model, o2_2(builder, 0))
                ValueUtils.applyIfPresent(deviceInfo.getHWV(), o2_2(builder, 1))
            }
            19 -> {
                z_2.a(target as com.vungle.ads.internal.ui.view.n_2, payload as String)
            }
            // Kinds 20 to 24 forward a media metrics event to the reporter's session, one event
            // type per kind.
            20 -> {
                (target as MetricsReporter).session.reportNetworkEvent(payload as NetworkEvent)
            }
            21 -> {
                (target as MetricsReporter).session.reportPlaybackMetrics(payload as PlaybackMetrics)
            }
            22 -> {
                (target as MetricsReporter).session.reportTrackChangeEvent(payload as TrackChangeEvent)
            }
            23 -> {
                (target as MetricsReporter).session.reportPlaybackStateEvent(payload as PlaybackStateEvent)
            }
            24 -> {
                (target as MetricsReporter).session.reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
            }
            25 -> {
                (target as SuspendedTask).resumeOn(payload as TaskDispatcher, Unit)
            }
            26 -> {
                (target as com.five_corp.ad.internal.handler.b).a(payload as G)
            }
            27 -> {
                // Kind 27 sends an event timed for the collector's reading period id, using the
                // given code and action.
                val dispatcher = target as EventDispatcher
                val lock = payload as SessionState
                synchronized(lock) {}
                val wrapper = dispatcher.player
                Platform.sdkVersion
                val collector = wrapper.impl.analyticsCollector
                collector.sendEvent(
                    collector.eventTimeFor(collector.periodQueue.readingPeriodId as PeriodId),
                    1013,
                    EventAction(16),
                )
            }
            28 -> {
                val stats = payload as FrameStats
                // Kind 28: the renderer is reached through the ObjectRef's owner. The stats are
                // posted to its handler as an EventTask of kind 2, or dropped if there is no
                // handler.
                val dispatcher = ((target as ObjectRef).owner as MediaRenderer).eventDispatcher
                val handler = dispatcher.handler
                if (handler != null) {
                    handler.post(EventTask(dispatcher, stats, 2))
                }
                return
            }
            else -> {
                // Every kind without its own branch reads the current index and passes it to the
                // callback.
                val index = (target as IndexSource).currentIndex()
                (payload as IndexCallback).onIndex(index)
            }
        }
    }
}
