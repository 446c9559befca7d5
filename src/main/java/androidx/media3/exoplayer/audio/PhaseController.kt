/*
 * Defers one of several calls that each take a single target object plus one boolean, chosen by
 * type; run() casts target to what that branch needs and passes flag through. Branch 8 and the
 * default branch update a skipSilenceEnabled field on a player and notify its listeners only on
 * change. Branch 6 pushes the flag into an MRAID view and its viewability collector, logging any
 * Throwable instead of rethrowing.
 */
package androidx.media3.exoplayer.audio

import android.view.ViewGroup
import androidx.media3.cast.e_2
import com.applovin.impl.y3_2
import com.ironsource.j9
import bidmachine.adapter.MraidNetworkAdapter
import io.appmetrica.analytics.impl.wc_2
import logging.Logger2
import media.TipController
import mediautil.Util2
import playback.WaterfallSession
import playbackutil.AndroidVersion
import yads.em
import yads.yi5

/**
 * Runs one of several deferred calls, chosen by [type], each of which receives [flag].
 */
class PhaseController(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val flag: Boolean
) : Runnable {

    /**
     * Casts of target to non-null types (branches 1, 6, 8, 9 and the default) throw when target is
     * null, while nullable casts hand null on to the static helpers.
     */
    override fun run() {
        val flag = this.flag
        val target = this.target
        when (this.type) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher?
                EventDispatcherFields.a(dispatcher, flag)
            }
            1 -> {
                val callback = target as em
                callback.a(flag)
            }
            2 -> {
                val viewGroup = target as ViewGroup?
                yi5.b(viewGroup, flag)
            }
            3 -> {
                val ad = target as y3_2?
                y3_2.j(ad, flag)
            }
            4 -> {
                val level = target as j9?
                j9.b(level, flag)
            }
            5 -> {
                val system = target as com.mbridge.msdk.system.a_2?
                com.mbridge.msdk.system.a_2.d(system, flag)
            }
            6 -> {
                val adapter = target as MraidNetworkAdapter

                try {
                    val mraidView = adapter.mraidView
                    // If the adapter has no view yet, the flag is dropped and nothing is recorded.
                    if (mraidView != null) {
                        val adView = mraidView.j
                        // The flag is stored on the view before either path below runs.
                        adView.t = flag
                        val viewabilityCollector = adView.q
                        // Without a collector, adView.e() is called. With one, the flag goes to
                        // its listener, and it is also passed to e only while its d flag is set.
                        if (viewabilityCollector == null) {
                            adView.e()
                        } else {
                            viewabilityCollector.c_3.onViewabilityChanged(flag)
                            if (viewabilityCollector.d.get()) {
                                viewabilityCollector.e(flag)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Logger2.log(e)
                }
            }
            7 -> {
                val removeAdsCallback = target as wc_2?
                wc_2.a(removeAdsCallback, flag)
            }
            8 -> {
                val session = target as WaterfallSession
                val sdkInt = AndroidVersion.sdkInt
                val holder = session.listener
                val controller = holder.player
                // Only a changed value is stored and reported to the listeners (event 23).
                if (controller.skipSilenceEnabled != flag) {
                    controller.skipSilenceEnabled = flag
                    // The event is built with 3 here and with 6 in the default branch; apart from
                    // that, the two branches do the same thing.
                    val event = e_2(flag, 3)
                    controller.listeners.sendEvent(23, event)
                }
            }
            9 -> {
                val mediaPlayer = target as com.five_corp.ad.internal.movie.exoplayer.a_2
                mediaPlayer.a(flag)
            }
            else -> {
                val controller = target as TipController
                val sdkInt = Util2.sdkInt
                val holder = controller.listener
                val swipeHost = holder.player
                // Only a changed value is stored and reported to the listeners (event 23).
                if (swipeHost.skipSilenceEnabled != flag) {
                    swipeHost.skipSilenceEnabled = flag
                    val event = e_2(flag, 6)
                    swipeHost.listeners.sendEvent(23, event)
                }
            }
        }
    }
}
