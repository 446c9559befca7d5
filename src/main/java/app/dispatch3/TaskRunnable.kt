/*
 * Runs one deferred action, chosen by an integer type code, on a target object with a payload, so
 * callers can post work to another thread or a handler as a plain Runnable. Each branch casts
 * target and payload to the types it expects, so a code paired with the wrong objects fails with
 * ClassCastException when run, not when built. Most branches forward to a single call, while a few
 * hold real logic: applying batched playback state updates, swapping a video surface, building a
 * subscription price list and releasing an audio track. Branch 14 builds on engine state left by
 * earlier runs, and the audio release shares a counter and lock with other releases.
 */
package app.dispatch3

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import actions.StoreAction

import app.ads.AdEvents

import adapters.RenderingAdapter

import app.core.AnimatedStateHolder

import audio.AudioOutput

import billing.BillingManager

import click.ClickDispatcher

import codec.CodecEvaluation

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.atemd.doggy.cleaner.R
import com.five_corp.ad.internal.l_2
import com.five_corp.ad.internal.movie.exoplayer.m_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.torreno.cleaner.common.IAPActivity
import com.mbridge.msdk.config.component.cal.CalCpt
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.g1_2
import com.vungle.ads.internal.util.p_2
import com.vungle.ads.internal.y2_2

import consumer.ValueConsumer

import debug.LogConfig

import decoder.DecoderCounters

import offline.DownloadListener

import events.BrokenCreativeEvent
import adparams.PrivacySheetParams

import extractor.SeekMap
import extractor.UnseekableSeekMap

import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.idsync.impl.G
import io.appmetrica.analytics.impl.gq
import io.bidmachine.l2_2
import io.bidmachine.rendering.ad.view.AdView

import itembinding.ItemBinding

import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import offline.DownloadHelper

import playback.ConnectivityCallback
import playback.PlaybackEngine
import playback.PlaybackEvent
import playback.PlaybackFailure
import playback.PlayerMessage
import playback.PlaylistTimeline
import playback.SourceHolder
import playback.SpanItem
import playback.StateUpdate
import playback.Timeline
import playback.VideoSizeEvent

import source.MediaPeriodId
import source.ProgressivePeriod

import store.StateStore

import tasks.TaskItem
import tasks.TaskPresenter
import tasks.TaskSubscriber

import text.TextHandler

import token.BidTokenResult

import app.util4.Utils2

import common.Checks
import util.Util2

import video.VideoEventDispatcher
import video.VideoSize

/**
 * Runs one of several deferred calls, chosen by [type], on [target] with [payload].
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val type: Int,
) : Runnable {

    /**
     * Builds a type 5 runnable, the branch that stores the item as the player's current video
     * format and then sends an analytics event; the listener argument is not kept.
     */
    constructor(repo: VideoEventDispatcher, item: SpanItem, listener: CodecEvaluation) : this(repo, item, 5)

    override fun run() {
        // Codes 0 to 28 each have their own branch, and any other value falls to the bid token
        // branch at the end.
        when (type) {
            0 -> LevelPlayNativeAd.e(target as LevelPlayNativeAd, payload as IronSourceError)
            1 -> p_2.a(target as String, payload as g1_2)
            2 -> {
                JobInfoSchedulerService.b
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            3 -> {
                val repo = target as VideoEventDispatcher
                Util2.sdkInt
                // Goes through the dispatcher's listener to reach the player, whose listener set
                // then receives event 25 carrying the new video size.
                val player = repo.listener.player
                player.listeners.sendEvent(25, VideoSizeEvent(payload as VideoSize))
            }
            4 -> {
                val repo = target as VideoEventDispatcher
                val counters = payload as DecoderCounters
                synchronized(counters) {}
                val listener = repo.listener
                Util2.sdkInt
                val player = listener.player
                val analytics = player.analytics
                // The event time is tied to the reading period of the period queue, so the event
                // is credited to the media that is being decoded.
                val eventTime = analytics.eventTimeFor(analytics.periodQueue.readingPeriod as MediaPeriodId)
                analytics.sendEvent(eventTime, 1020, gq(eventTime, counters, 29))
                // The video format is cleared after the event is sent; branch 5 sets it again when
                // a new format arrives.
                player.videoFormat = null
            }
            5 -> {
                val repo = target as VideoEventDispatcher
                Util2.sdkInt
                val listener = repo.listener
                val item = payload as SpanItem
                val player = listener.player
                // The format is stored before the event is sent, so anything reading the player
                // during the event already sees the new item.
                player.videoFormat = item
                val analytics = player.analytics
                analytics.sendEvent(analytics.currentEventTime(), 1017, PlaybackEvent(21))
            }
            6 -> (target as com.five_corp.ad.internal.movie.exoplayer.a_2).a(payload as l_2)
            7 -> (target as com.five_corp.ad.internal.movie.exoplayer.n_2).b(payload as m_2)
            8 -> {
                val view = target as SphericalGLSurfaceView
                val oldTexture = view.h
                val oldSurface = view.i
                val surfaceTexture = payload as SurfaceTexture
                // A new Surface is wrapped around the incoming texture before any listener is told
                // about it.
                val surface = Surface(surfaceTexture)
                view.h = surfaceTexture
                view.i = surface
                // Every registered callback's player gets the new surface before the old texture
                // and surface are released below, so no player is left holding a released surface.
                for (listener in view.b as CopyOnWriteArrayList<ConnectivityCallback>) {
                    listener.player.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            9 -> {
                val map = target as HashMap<String, *>
                // Only the listener under payload is notified and removed; the others stay for
                // their own downloads.
                val listener = map[payload as String] as DownloadListener?
                listener?.onFinished()
                // Removal comes after the callback, so a listener that looks itself up in the map
                // during onFinished still finds its own entry.
                map.remove(payload)
            }
            10 -> {
                val sub = target as TaskSubscriber
                val task = payload as TaskItem
                val presenter = sub.holder.value as TaskPresenter
                // The controller is looked up by the task key in the presenter's current state; a
                // missing key gives null, and the cast to PageController then throws.
                val pageData = presenter.state.controllers[task.key] as PageController
                pageData.setActive(true)
            }
            11 -> CalCpt.f(target as CalCpt, payload as HashMap<*, *>)
            12 -> io.appmetrica.analytics.billing.impl.j_2.a(target as io.appmetrica.analytics.billing.impl.j_2, payload as ProductInfo)
            13 -> {
                val controller = target as PageController
                // The loading flag is cleared before open, so the controller is no longer marked
                // as loading once open runs.
                controller.loading = false
                controller.open(payload as Uri)
            }
            14 -> {
                val service = target as PlaybackEngine
                val result = payload as StateUpdate
                // Updates arrive in batches that each acknowledge some pending operations; for
                // example, pendingAcks 3 minus acks 2 leaves 1, so nothing is applied until a
                // later update with acks 1 brings it to 0.
                service.pendingAcks -= result.acks
                val isCompleted = service.pendingAcks == 0

                // The discontinuity reason and flag are recorded even when more acks are pending,
                // so a discontinuity seen in an early batch is still reported when the last batch
                // completes.
                if (result.hasDiscontinuity) {
                    service.discontinuityReason = result.discontinuityReason
                    service.pendingDiscontinuity = true
                }
                if (result.hasPlayWhenReadyChange) {
                    service.playWhenReadyReason = result.playWhenReadyReason
                }

                if (isCompleted) {
                    val newTimeline = result.state.timeline
                    val positionDiscontinuity: Boolean
                    var discontinuityWindowStartPositionUs = -9223372036854775807L

                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!service.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        service.maskingIndex = -1
                        service.maskingPositionMs = 0L
                    }

                    if (!newTimeline.isEmpty()) {
                        val newTimelines = (newTimeline as PlaylistTimeline).timelines.asList()
                        // The playlist must hold exactly one child timeline per source holder,
                        // since they are paired by index; a count mismatch fails the state check.
                        Checks.checkState(newTimelines.size == service.sourceHolders.size)
                        for (i in newTimelines.indices) {
                            (service.sourceHolders[i] as SourceHolder).timeline = newTimelines[i] as Timeline
                        }
                    }

                    if (service.pendingDiscontinuity) {
                        // A position discontinuity is reported only when the period or the start
                        // position differs from the current playback state.
                        positionDiscontinuity = !(result.state.periodId == service.playbackState.periodId &&
                            result.state.startPositionUs == service.playbackState.positionUs)
                        if (positionDiscontinuity) {
                            if (!newTimeline.isEmpty() && !result.state.periodId.isAd()) {
                                val state = result.state
                                val startPositionUs = state.startPositionUs
                                val periodUid = state.periodId.periodUid
                                val period = service.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                // For a content period, the window position is the period start
                                // plus the period's offset in its window; for example, 5_000_000
                                // plus 1_000_000 gives 6_000_000 microseconds.
                                discontinuityWindowStartPositionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                // Ad periods, and updates with an empty timeline, use the raw
                                // start position and skip the period lookup.
                                discontinuityWindowStartPositionUs = result.state.startPositionUs
                            }
                        }
                    } else {
                        // With no pending discontinuity, the window position stays at the sentinel
                        // value and no position change is reported.
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }

                    // The flag is cleared before updateState, so the next batch starts fresh even
                    // if updateState posts further updates.
                    service.pendingDiscontinuity = false
                    service.updateState(
                        result.state,
                        1,
                        service.playWhenReadyReason,
                        positionDiscontinuity,
                        service.discontinuityReason,
                        discontinuityWindowStartPositionUs
                    )
                }
            }
            15 -> {
                val message = payload as PlayerMessage
                try {
                    // Entering and leaving the message's monitor orders this thread's reads after
                    // the sender's writes to the message.
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The message is marked processed in finally, so it is marked even when
                        // handleMessage throws.
                        message.markProcessed(true)
                    }
                } catch (j: PlaybackFailure) {
                    Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", j)
                    // A PlaybackFailure is logged, then rethrown unchecked, because run cannot
                    // declare checked exceptions.
                    throw RuntimeException(j)
                }
            }
            16 -> {
                val activity = target as IAPActivity
                val bindingSubscribe = activity.binding
                (bindingSubscribe.container as LinearLayout).removeAllViews()
                val productDetails = payload as List<ProductDetails>
                Objects.toString(productDetails)
                LogConfig.level
                for ((index, it) in productDetails.withIndex()) {
                    val view = activity.layoutInflater.inflate(R.layout.item_subscribe, null, false)
                    // Each required child view is looked up by ID, and a missing one throws with
                    // that ID's resource name to show which view the row layout lacks.
                    fun missingView(id: Int): Nothing =
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                    val originPriceView = ViewBindings.findChildViewById<TextView>(view, R.id.originPrice)
                        ?: missingView(R.id.originPrice)
                    val priceView = ViewBindings.findChildViewById<TextView>(view, R.id.price)
                        ?: missingView(R.id.price)
                    val priceDescView = ViewBindings.findChildViewById<TextView>(view, R.id.priceDesc)
                        ?: missingView(R.id.priceDesc)
                    val realLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.realLayout)
                        ?: missingView(R.id.realLayout)
                    val rootLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rootView)
                        ?: missingView(R.id.rootView)
                    val saveView = ViewBindings.findChildViewById<TextView>(view, R.id.save)
                        ?: missingView(R.id.save)
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: missingView(R.id.title)
                    val bindingSubscribeItem = ItemBinding(
                        view as FrameLayout, originPriceView, priceView, priceDescView,
                        realLayout, rootLayout, saveView, titleView, 5
                    )

                    // Store product data is matched to the configured item by product ID; with no
                    // match, data is null, the title stays empty and isLife is false.
                    val data = activity.iapItems?.firstOrNull { it1 -> it1.productId == it.productId }
                    val isLife = data?.productId == "com.atemd.doggy.cleaner.lifetime"

                    val rootView = bindingSubscribeItem.rootView as LinearLayout
                    val save = bindingSubscribeItem.save as TextView
                    // The lifetime product becomes the selected row: the row selected before is
                    // cleared, and the best value label is shown only on this row.
                    if (isLife) {
                        activity.selectedView?.isSelected = false
                        activity.selectedView = rootView
                        rootView.isSelected = true
                        activity.selectedProduct = it
                        Utils2.visible(save)
                        save.text = l2_2.n(R.string.best_value)
                    } else {
                        Utils2.gone(save)
                    }

                    (bindingSubscribeItem.title as TextView).text = data?.subscriptionPeriod
                    var price: String? = null
                    when (it.productType) {
                        BillingClient.ProductType.INAPP -> {
                            // One-time products show their cheapest offer, and subscriptions show
                            // the first pricing phase of their first offer; any other product type
                            // leaves the price null.
                            price = it.oneTimePurchaseOfferDetailsList?.minByOrNull { i -> i.priceAmountMicros }?.formattedPrice
                        }
                        BillingClient.ProductType.SUBS -> {
                            val offer = it.subscriptionOfferDetails
                            if (offer?.isNotEmpty() == true) {
                                val pricingPhaseList = offer.first().pricingPhases.pricingPhaseList
                                price = pricingPhaseList.firstOrNull()?.let { phase -> "${phase.formattedPrice}" }
                            }
                        }
                    }
                    val bindingSubscribeItemPlayPrice = bindingSubscribeItem.price as TextView
                    bindingSubscribeItemPlayPrice.text = price

                    // A discount exists when one-time offers differ in price or a subscription has a limited phase
                    activity.billingManager
                    val isCheap = when (it.productType) {
                        BillingClient.ProductType.INAPP -> {
                            val highest = it.oneTimePurchaseOfferDetailsList
                                ?.maxByOrNull { i -> i.priceAmountMicros }?.priceAmountMicros
                            val lowest = it.oneTimePurchaseOfferDetailsList
                                ?.minByOrNull { i -> i.priceAmountMicros }?.priceAmountMicros
                            // With a single offer, or a null offer list, highest equals lowest, so
                            // no discount is shown.
                            highest != lowest
                        }
                        BillingClient.ProductType.SUBS -> {
                            // A subscription counts as discounted when any phase of its first
                            // offer has recurrence mode 2 or 3.
                            it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                                ?.any { phase -> phase.recurrenceMode == 2 || phase.recurrenceMode == 3 } == true
                        }
                        else -> false
                    }
                    val bindingSubscribeItemPrice = bindingSubscribeItem.originPrice as TextView
                    if (isCheap) {
                        activity.billingManager
                        val appPrice: String = BillingManager.getAppPrice(it)
                        activity.billingManager
                        val playPrice: String? = when (it.productType) {
                            BillingClient.ProductType.INAPP ->
                                it.oneTimePurchaseOfferDetailsList?.minByOrNull { i -> i.priceAmountMicros }?.formattedPrice
                            BillingClient.ProductType.SUBS ->
                                it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                                    ?.firstOrNull { phase -> phase.recurrenceMode == 2 || phase.recurrenceMode == 3 }
                                    ?.formattedPrice ?: ""
                            else -> ""
                        }
                        // On a discount, the main price shows the discounted amount, and the
                        // regular app price is shown struck through across its whole length in the
                        // original price view.
                        bindingSubscribeItemPlayPrice.text = playPrice
                        Utils2.visible(bindingSubscribeItemPrice)
                        val item: SpannableString = SpannableString(appPrice)
                        item.setSpan(StrikethroughSpan(), 0, appPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        bindingSubscribeItemPrice.text = item
                    } else {
                        // INVISIBLE rather than GONE keeps the original price's space, so rows
                        // with and without a discount keep the same layout.
                        bindingSubscribeItemPrice.visibility = View.INVISIBLE
                        activity.billingManager
                        bindingSubscribeItemPlayPrice.text = BillingManager.getAppPrice(it)
                    }

                    // The lifetime and yearly product IDs each get their own caption, and every
                    // other product gets the third one.
                    val description = when {
                        it.productId == "com.atemd.doggy.cleaner.lifetime" -> activity.getString(R.string.c_lifetime_best)
                        it.productId == "com.atemd.doggy.cleaner.year" -> activity.getString(R.string.c_save_more)
                        else -> activity.getString(R.string.c_try_first)
                    }

                    (bindingSubscribeItem.priceDesc as TextView).text = description
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (index != 0) {
                        // Every row after the first gets a negative left margin, converted through
                        // l2_2.l, so it overlaps the row before it.
                        layoutParams.leftMargin = l2_2.l(-10)
                    }
                    // Taps on the row go to a ClickDispatcher of type 12 that holds the activity
                    // and this product.
                    rootView.setOnClickListener(ClickDispatcher(activity, it, 12))
                    val bindingSubscribe1 = activity.binding
                    (bindingSubscribe1.container as LinearLayout).addView(bindingSubscribeItem.root as FrameLayout, layoutParams)
                }
            }
            17 -> {
                io.bidmachine.rendering.internal.view.f_2.f
                val view = target as io.bidmachine.rendering.internal.view.f_2
                val event = payload as BrokenCreativeEvent
                val listener = view.e
                // With no listener attached, the broken creative event is dropped.
                if (listener != null) {
                    (listener as RenderingAdapter).callback.onBrokenCreative(event)
                }
            }
            18 -> io.appmetrica.analytics.idsync.impl.q_2.a(target as io.appmetrica.analytics.idsync.impl.q_2, payload as G)
            19 -> {
                val repo = target as VideoEventDispatcher
                val counters = payload as DecoderCounters
                synchronized(counters) {}
                val listener = repo.listener
                Util2.sdkInt
                val analytics = listener.player.analytics
                analytics.sendEvent(
                    analytics.eventTimeFor(analytics.periodQueue.readingPeriod as MediaPeriodId),
                    1013,
                    PlaybackEvent(27)
                )
            }
            20 -> releaseAudioTrack()
            21 -> {
                val downloads = (target as DownloadHelper).downloadManager.currentDownloads
                DownloadService.`_access$300`(payload as DownloadService, downloads)
            }
            22 -> {
                AdView.o
                val adView = target as AdView
                // Each of these three ad view branches calls its listener only when k is not null.
                adView.k?.onAdEvent(adView, payload as AdEvents)
            }
            23 -> {
                AdView.o
                val adView = target as AdView
                val event = payload as BrokenCreativeEvent
                adView.k?.onBrokenCreative(adView, event)
            }
            24 -> {
                AdView.o
                val adView = target as AdView
                val params = payload as PrivacySheetParams
                adView.k?.onPrivacySheet(adView, params)
            }
            25 -> {
                val period = target as ProgressivePeriod
                val icyHeaders = period.icyHeaders
                val seekMap = payload as SeekMap
                // When ICY headers exist, the period stores an unseekable map, yet the duration
                // and the seekable flag passed on below still come from the payload map.
                period.seekMap = if (icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = seekMap.durationUs
                // A period is unbounded only when its length is unknown and the map's duration is
                // the sentinel; in that case the data type is 7, and otherwise it is 1.
                val isUnbounded = !period.lengthKnown && seekMap.durationUs == -9223372036854775807L
                period.unbounded = isUnbounded
                period.dataType = if (isUnbounded) 7 else 1
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable, period.unbounded)
                // Loading starts here only when the period is not yet prepared, so a later seek
                // map does not start it a second time.
                if (!period.prepared) {
                    period.startLoading()
                }
            }
            26 -> {
                (target as ValueConsumer).accept(payload)
            }
            27 -> (target as StateStore).dispatch(payload as StoreAction)
            28 -> (target as TextHandler).handle(payload as String)
            else -> y2_2.a(target as BidTokenCallback, payload as BidTokenResult)
        }
    }

    private fun releaseAudioTrack() {
        // The target must be the AudioTrack and the payload the state holder whose gate is opened
        // once release is done.
        val audioTrack = target as AudioTrack
        val stateHolder = payload as AnimatedStateHolder
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            stateHolder.openGate()
            synchronized(AudioOutput.releaseLock) {
                // The decrement and the zero check share one lock, so only the release that brings
                // the count to zero shuts the executor down and clears the shared field.
                val remaining = --AudioOutput.releaseCount
                if (remaining == 0) {
                    AudioOutput.releaseExecutor!!.shutdown()
                    AudioOutput.releaseExecutor = null
                }
            }
        }
    }
}
