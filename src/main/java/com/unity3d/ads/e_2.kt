/*
 * Packs an integer selector and up to three objects into one Runnable, so that many different
 * deferred calls can share a single type. run() switches on the selector, casts the stored objects
 * to the types that branch expects, and forwards them to a listener, callback or helper. The
 * secondary constructors only reorder their parameters into the selector, c, d and e slots. The
 * branches cover several kinds of work: refreshing two trackers, delivering HTTP results, updating
 * a content Uri, closing a stream and stopping its executor, loading or showing an ad with error
 * reporting, and removing a finished keyed task from a registry under its lock. Any selector not
 * matched explicitly falls through to that registry branch.
 */
package com.unity3d.ads

import action.ActionRunnable
import anchor.Anchor
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.SurfaceControl
import android.view.SurfaceView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.k_2
import buffer.TaskBuffer
import callback.ActionCallback
import check.Checks
import collect.AdapterCallback
import collect.ConfigDefaults
import com.five_corp.ad.AdLoader
import com.five_corp.ad.h_2
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.y0_2
import com.flyjingfish.openimagelib.y_2
import com.unity3d.services.core.properties.SdkProperties
import app.player.PlayerCommands
import app.media4.MultiRoleHolder
import engine.PeriodQueue
import app.media4.PlayerController
import engine.SourceRegistry
import event.ActionEvent
import host.ItemContent
import host.ItemQueue
import host.SwipeHostB
import http.ForwardingCall
import http.HttpResponse
import http.ResponseCallback
import app.imageviewer.ImageOpenHelper
import app.imageviewer.StreamCloseObserver
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.idsync.impl.J
import io.appmetrica.analytics.idsync.impl.q_2
import io.appmetrica.analytics.impl.O0
import io.appmetrica.analytics.impl.e0_2
import io.appmetrica.analytics.impl.w1
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest
import io.bidmachine.AdsFormat
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.DeviceInfo
import io.bidmachine.b0_2
import io.bidmachine.i2_2
import io.bidmachine.p2_2
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.r2_2
import io.bidmachine.rendering.ad.view.AdView
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.ExecutorService
import logging.Logger2
import player.Dispatchers
import ads.core.SessionPrivacy
import registry.FormatRegistry
import render.ActionView
import app.media.util.AdRequestParams
import app.media.util.JsonUrlUtils
import result.EventSource
import result.LoadInfo
import result.LoadInfoListener
import result.ResultValue
import app.callbacks.SessionState
import app.ads.callbacks.CallbackAdapter
import tasks.KeyedTask
import ads.image.TrackInfo
import cache.index.CacheIndex
import ui.AdError2
import waterfall.AdEventListener
import waterfall.AdResponseHolder
import waterfall.PhaseController
import waterfall.RotationHolder
import waterfall.SupportClickListener

/**
 * Runs one of several deferred callbacks; [b] selects which one, the other fields hold its arguments.
 */
class e_2 private constructor(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : Runnable {
    /**
     * Maps arguments into slots: opcode goes to b, value to c, extra to d and target to e. For
     * example, (holder, ctx, 3, listener) yields b=3, c=ctx, d=listener and e=holder, which
     * selects the load branch.
     */
    constructor(target: Any?, value: Any?, opcode: Int, extra: Any?)
            : this(opcode, value, extra, target)

    /**
     * Uses the same slot order as the other overload, but takes the selector first and a String
     * value, which lands in c.
     */
    constructor(opcode: Int, value: String?, target: Any?, extra: Any?)
            : this(opcode, value as Any?, extra, target)

    /**
     * Always selects branch 16, storing the helper in e, the weak reference in c and the flag
     * array in d.
     */
    constructor(
        target: ImageOpenHelper?,
        value: WeakReference<*>?,
        extra: BooleanArray?,
        activity: OpenImageActivity?,
        item: y0_2?,
        task: y_2?
    ) : this(16, value, extra, target)

    /**
     * Each branch casts e, c and d when it runs, so a slot holding the wrong type throws
     * ClassCastException here rather than when the runnable was built.
     */
    override fun run() {
        when (b) {

            18 -> {
                val self = e as ItemQueue
                val state = self.session
                val snap = c as AdapterCallback
                val data = snap.build()
                val rt = state.player
                val tracker = state.tracker

                // primary is replaced on every run from the freshly built data, even when that
                // data is empty.
                tracker.primary = ConfigDefaults.of(data)
                // storage and fallback change only when the built list has at least one entry;
                // with an empty list they keep their previous values.
                if (data.isNotEmpty()) {
                    tracker.storage = data[0] as ResultValue?
                    tracker.fallback = d as ResultValue
                }

                // The lookup runs only when no tertiary item is set yet, so an item chosen on an
                // earlier run survives later refreshes.
                val curHolder = tracker.tertiary as ResultValue?
                if (curHolder == null) {
                    val storage = tracker.storage as ResultValue?
                    tracker.tertiary = CacheIndex.findPlaybackItem(
                        rt, tracker.primary as ConfigDefaults, storage, tracker.content as ItemContent
                    )
                }

                // Runs whether or not the lookup happened, so the tracker's items are always
                // refreshed from the host's current list.
                tracker.updateItems((rt as SwipeHostB).getItems())
            }

            19 -> {
                val st = (((e as MultiRoleHolder).second as SourceRegistry).sessionState) as SessionState
                // The pair is read as (code, value), and both may be null when passed on with the
                // load info from d.
                val payload = c as Pair<*, *>
                val code = (payload.first as Int?)
                val bnv = payload.second as ResultValue?
                st.dispatchLoadInfo(code, bnv, d as LoadInfo?)
            }

            25 -> {
                val call = (e as Anchor).call as ForwardingCall
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived reports an IOException("Canceled") instead of handing d to onResponse.
                val cancelled = call.delegate.isCanceled()
                val sink = (c as ResponseCallback)
                if (cancelled) sink.onFailure(call, IOException("Canceled"))
                else sink.onResponse(call, d as HttpResponse?)
            }

            24 -> {
                val info = e as EventSource
                val owner = c
                // Forwards the event source's index and result, together with the load info in d,
                // to the listener held in c.
                val param = d as LoadInfo?
                (owner as LoadInfoListener).onLoadInfo(info.index, info.result, param)
            }

            // Reports the throwable in d as a failure of the anchor's call; unlike branch 25, this
            // branch does not check cancellation.
            26 -> {
                (e as Anchor).call
                    .also { (c as ResponseCallback).onFailure(it as ForwardingCall?, d as Throwable?) }
            }

            // Passes c and then d to the loader in e.
            5 -> {
                val event = c as h_2?
                val admob = d as com.five_corp.ad.internal.context.h_2?
                (e as AdLoader).b(event, admob)
            }

            21 -> {
                val cbh = e as ActionView
                val kit = c as ActionEvent
                val anchor = cbh.listener
                // When the view has no listener, the event is dropped silently; the request params
                // in d may be null.
                if (anchor != null) {
                    val cb = anchor
                    cb.onActionEvent(cbh, kit, d as AdRequestParams?)
                }
            }

            16 -> {
                // Only reads the activity and the flag; nothing else is done with them.
                val owner = e as ImageOpenHelper
                val act = (c as WeakReference<*>).get() as FragmentActivity?
                @Suppress("UNUSED_VARIABLE")
                val b = (d as BooleanArray)[0]
            }

            23 -> {
                val vw = AdView.o
                // Mirrors branch 21, but reads the listener from the view's nullable field and
                // skips the call when that field is null.
                val owner = e as AdView
                val e = c as ActionEvent
                owner.k?.also { it.onAction(owner, e, d as AdRequestParams?) }
            }

            27 -> {
                val url = e as Uri?
                if (url != null) {
                    val resolver = c as ContentResolver
                    resolver.update(url, d as ContentValues?, null, null)
                }
            }

            11 -> {
                val ctx = c as Context?
                val cb = d as AdPlacementConfig?
                BidMachine.b(e as BidTokenCallback?, ctx, cb)
            }

            12 -> {
                val cbh = e as CallbackAdapter
                val v = (c as SurfaceView).rootSurfaceControl
                // rootSurfaceControl is null while the view is not attached to a window, and in
                // that case the callback in d never runs.
                if (v != null) {
                    // Joins the window's root surface into a sync group before running the callback.
                    val sg = k_2.r().also { cbh.target = it }
                    // checkState throws when the add fails, so the callback in d runs only after a
                    // successful add, and the control is passed on with a new transaction only
                    // after the callback.
                    Checks.checkState(sg.add(v, ActionRunnable(10)))
                    (d as ActionCallback).run()
                    androidx.media3.exoplayer.audio.a_2.x(v, SurfaceControl.Transaction())
                }
            }

            14 -> {
                val dev = e as DeviceInfo
                val builder = c as MaskedSignals.Builder?
                val session = d as SessionPrivacy?
                JsonUrlUtils.runIfPresent(
                    dev.model,
                    p2_2(builder, session, 0)
                )
                JsonUrlUtils.runIfPresent(
                    dev.hwv,
                    p2_2(builder, session, 1)
                )
            }

            13 -> {
                val self = e as r2_2
                val builder = c as InitRequest.Builder
                val sdk = d as i2_2
                // b0_2.b runs on self.a before the IFA value is read from it.
                b0_2.b(self.a)
                builder.setIfa(b0_2.a(self.a))
                val raw = sdk.n.c as String?
                if (!TextUtils.isEmpty(raw)) {
                    builder.setIfv(raw)
                }
            }

            2 -> {
                val l = e as com.unity3d.ads.IUnityAdsInitializationListener?
                val msg = c as String?
                val ex = d as com.unity3d.ads.UnityAds.UnityAdsInitializationError?
                SdkProperties.a(l, ex, msg)
            }

            0 -> {
                val l = e as com.unity3d.ads.IUnityAdsShowListener?
                val id = c as String?
                val e = d as Throwable?
                com.unity3d.ads.UnityAds.a(l, id, e)
            }

            1 -> {
                val l = e as com.unity3d.ads.IUnityAdsLoadListener?
                val id = c as String?
                val e = d as Throwable?
                com.unity3d.ads.UnityAds.c(l, id, e)
            }

            28 -> {
                val dw = e as com.mbridge.msdk.config.dynamic.binddata.wrapper.d?
                val id = c as String?
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c(dw, id, d)
            }

            22 -> {
                (e as TaskBuffer).pending.clear()
                (c as Handler).post(d as Runnable)
            }

            17 -> {
                val ins = d as InputStream
                val id = c as String?
                val owner = e as StreamCloseObserver
                val net = owner.helper
                // The finally block runs even when close throws and the catch returns, so the
                // executor mapped to id is stopped in both cases; when no executor is mapped,
                // nothing is stopped.
                try {
                    ins.close()
                } catch (ex: IOException) {
                    return
                } finally {
                    (net.store as HashMap<*, *>)[id]?.run { (this as ExecutorService).shutdownNow() }
                }
            }

            7 -> {
                val obj = e as O0?
                val err = d as PluginErrorDetails?
                val ctx = c as String?
                O0.a(obj, err, ctx)
            }

            9 -> {
                val str = c as Context?
                val obj = d as AppMetricaConfig?
                (e as w1).b(str, obj)
            }

            8 -> {
                val str = c as Context?
                val obj = d as AppMetricaLibraryAdapterConfig?
                e0_2.a(e as e0_2?, str, obj)
            }

            3 -> {
                val data = c as Context?
                val l = d as AdEventListener
                val obj = e as AdResponseHolder
                try {
                    // The state is set to 2 before load, so it records the attempt even if load
                    // throws. Any Throwable is logged and reported to the listener as a load
                    // failure, so no exception leaves run.
                    obj.state = 2
                    obj.load(data, l)
                } catch (th: Throwable) {
                    Logger2.logError(th)
                    l.onLoadFailed(obj, AdError2.create("Exception loading InternalAd object", th))
                }
            }

            20 -> {
                val s2 = c as q_2?
                val l = e as J?
                val obj = d as io.appmetrica.analytics.idsync.impl.G?
                q_2.a(l, s2, obj)
            }

            4 -> {
                val a = c as Activity?
                val l = d as SupportClickListener
                val obj = e as RotationHolder
                try {
                    // The state is set to 4 before show. A failure is logged and reported through
                    // the listener cast to PhaseController, so a listener of any other type makes
                    // the failure path itself throw.
                    obj.state = 4
                    obj.show(a, l)
                } catch (th: Throwable) {
                    Logger2.logError(th)
                    val e = AdError2.create("Exception showing InternalAd object", th)
                    ((l as PhaseController).commands as PlayerCommands).onShowFailed(e)
                }
            }

            15 -> {
                val l = c as com.five_corp.ad.internal.ad.information_icon.c?
                val obj = d as com.five_corp.ad.internal.view.G?
                (e as com.five_corp.ad.internal.handler.b).a(l, obj)
            }

            10 -> {
                val s3 = d as SessionPrivacy?
                val val1 = c as MaskedSignals.Builder?
                AdRequest.n(e as i2_2?, val1, s3)
            }

            // Mirrors branch 18 for TrackInfo values and player holders: primary is always
            // rebuilt, storage and fallback change only on a non-empty list, and a holder lookup
            // happens only when none is set.
            6 -> {
                val data = c as AdapterCallback
                val l: PeriodQueue = e as PeriodQueue
                val state = l.collector
                val listener = data.build()
                val exo2 = state.player

                state.tracker.primary = ConfigDefaults.of(listener)
                if (listener.isNotEmpty()) {
                    state.tracker.storage = listener[0] as TrackInfo?
                    state.tracker.fallback = d as TrackInfo
                }
                val currentItem = state.tracker.tertiary as TrackInfo?
                if (currentItem == null) {
                    state.tracker.tertiary = CacheIndex.findPlaybackHolder(
                        exo2,
                        state.tracker.primary as ConfigDefaults,
                        state.tracker.storage as TrackInfo?,
                        state.tracker.content as Dispatchers
                    )
                }
                state.tracker.updateHolders((exo2 as PlayerController).getHolders())
            }

            else -> {
                // Runs the task first, then removes its key from the map for its format under the
                // registry lock. When no map exists for that format, nothing is removed. Every
                // unlisted selector lands here.
                val registry = e as FormatRegistry
                val task = c as KeyedTask
                val format = d as AdsFormat?
                task.run()
                val key = task.key as String?
                synchronized(registry.lock) {
                    @Suppress("UNCHECKED_CAST")
                    val map = registry.byFormat.get(format) as MutableMap<Any?, Any?>?
                    map?.remove(key)
                }
            }
        }
    }
}
