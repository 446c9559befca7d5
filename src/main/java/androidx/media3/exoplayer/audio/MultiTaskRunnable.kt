/*
 * Packs up to five untyped values and a selector into one Runnable, so a single class can carry
 * many different deferred calls. run() casts each slot to the type that branch expects and
 * forwards it. The slot order is fixed per branch, so whoever builds an instance must put each
 * value where its branch reads it; a wrong type fails with ClassCastException only when run()
 * executes, not at construction. Branches 8 and 9 build and load an MRAID view and report any
 * Throwable to the callback, branch 10 fills two protobuf builders, branch 12 may hand a file job
 * to an executor, and every unlisted type falls to the final branch.
 */
package androidx.media3.exoplayer.audio

import adapters.MraidCallbackAdapter
import adcore.MraidOptions
import adcore.SignalMasker
import ai.BannerAdCallback
import ai.FullscreenAdCallback
import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ConditionVariable
import com.applovin.impl.aa_2
import com.applovin.impl.h2_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.t2_2
import com.applovin.impl.z0_2
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError
import com.chartboost.sdk.impl.x3_2
import com.five_corp.ad.AdLoader
import com.five_corp.ad.BidData
import com.five_corp.ad.internal.context.s
import com.five_corp.ad.internal.l_2
import com.ironsource.g5_2
import com.ironsource.se_2
import com.ironsource.vb_2
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vungle.ads.internal.ui.view.n_2
import com.vungle.ads.internal.ui.z_2
import encoding.ByteEncoding
import fullscreen.InterstitialViewListener
import bidmachine.adapter.AdViewListener
import bidmachine.adapter.MraidGamAdapter
import bidmachine.adapter.MraidNetworkAdapter
import bidmachine.adapter.MraidParams
import app.imageviewer.ImageCleanupTask
import imaging.ImageTaskExecutor
import io.bidmachine.b0_2
import io.bidmachine.i2_2
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.m_2
import io.bidmachine.iab.mraid.y_2
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.r2_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import logging.Logger2
import textutil.TextBytes
import ui.AdError2

/**
 * Runs one of several deferred calls, chosen by [type], with up to five captured values.
 */
class MultiTaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val type: Int
) : Runnable {

    /**
     * Nothing is returned; each branch acts only through side effects on the captured objects.
     * Casts to nullable types let null through to the callee, while casts to non-null types, such
     * as first in branches 5 to 10 and 12, throw when the slot is null.
     */
    override fun run() {
        when (this.type) {
            // Type 0 forwards all five slots, in order, to a static helper; the other one-line
            // branches follow the same pattern with their own target and argument types.
            0 -> DefaultAudioSinkFields.a(first as AudioTrack?, second as AudioSink.Listener?, third as Handler?, fourth as AudioSink.AudioTrackConfig?, fifth as ConditionVariable?)
            1 -> h2_2.b(first as h2_2?, second as Lifecycle?, third as AppLovinAd?, fourth as ViewGroup?, fifth as Activity?)
            2 -> MediationServiceImpl.d(
                first as MediationServiceImpl?,
                second as t2_2?,
                third as com.applovin.impl.mediation.h_2?,
                fourth as Activity?,
                fifth as com.applovin.impl.mediation.ads.a_2.a_3?
            )
            3 -> z0_2.e(first as z0_2?, second as View?, third as FrameLayout?, fourth as ViewTreeObserver?, fifth as aa_2?)
            4 -> vb_2.a.b(first as LevelPlayInitRequest?, second as se_2?, third as Context?, fourth as g5_2?, fifth as LevelPlayInitListener?)
            // Types 5 and 6 call instance methods on the loader held in first and pass the
            // remaining four slots as arguments.
            5 -> (first as AdLoader).b(
                second as BidData?,
                third as com.five_corp.ad.i_2?,
                fourth as com.five_corp.ad.internal.context.f_2?,
                fifth as com.five_corp.ad.h_2?
            )
            6 -> (first as AdLoader).a(
                second as com.five_corp.ad.i_2?,
                third as l_2?,
                fourth as com.five_corp.ad.internal.ad.a_2?,
                fifth as com.five_corp.ad.internal.context.g_2?
            )
            7 -> {
                val loader = first as com.five_corp.ad.internal.adselector.a_2
                loader.a(
                    second as com.five_corp.ad.internal.context.f_2?,
                    third as s?,
                    fourth as com.five_corp.ad.internal.soundstate.a_2?,
                    fifth as com.five_corp.ad.internal.adselector.b?
                )
            }
            8 -> {
                val mraidParams = first as MraidParams
                val callback = second as BannerAdCallback
                val adapter = third as MraidNetworkAdapter
                val applicationContext = fourth as Context
                val creativeAdm = fifth as String
                // The casts above run outside the try, so only failures while configuring or
                // loading the view reach the catch and become a load failure.
                try {
                    val builder = y_2(1)
                    builder.b = mraidParams.cacheControl
                    builder.k = mraidParams.baseUrl
                    builder.e = AdViewListener(callback, 0)
                    builder.f = adapter.mraidRenderer
                    // The view is stored on the adapter before r is called with the markup, so the
                    // adapter already holds it even if loading then throws.
                    MraidView(applicationContext, builder).also { adapter.mraidView = it }.r(creativeAdm)
                } catch (e: Throwable) {
                    Logger2.log(e)
                    // The failure report goes through a cast to MraidCallbackAdapter, so the
                    // callback passed in must also be of that type for onLoadFailed to be reached.
                    val error = AdError2.throwable("Exception loading MRAID banner object", e)
                    (callback as MraidCallbackAdapter).onLoadFailed(error)
                }
            }
            9 -> {
                val adapter = first as MraidGamAdapter
                val mraidParams = second as MraidParams
                val applicationContext = third as Context
                val callback = fourth as FullscreenAdCallback
                val creativeAdm = fifth as String
                try {
                    val interstitial = m_2()
                    // The builder is constructed with 2 here instead of the 1 used by branch 8.
                    // This branch also copies timing, style, mute, reward and timeout settings
                    // that the banner branch leaves unset.
                    val builder = y_2(2)
                    builder.b = mraidParams.cacheControl
                    builder.k = mraidParams.baseUrl
                    builder.l = mraidParams.closeTime
                    builder.n = mraidParams.skipOffset
                    // The interstitial gets its listener before the view exists, and builder.e is
                    // filled from interstitial.d, so the view is created already linked to that
                    // field.
                    interstitial.f = InterstitialViewListener(applicationContext, callback, adapter.ad as MraidOptions?)
                    builder.o = mraidParams.closeStyle
                    builder.p = mraidParams.countdownStyle
                    builder.m = mraidParams.progressStyle
                    builder.d = mraidParams.placeholderTimeout
                    builder.g = mraidParams.muted
                    builder.h = mraidParams.rewarded
                    builder.j = mraidParams.loadTimeout
                    builder.f = adapter.ad as MraidOptions?
                    builder.q = true
                    builder.e = interstitial.d
                    interstitial.e = MraidView(applicationContext, builder)
                    // The adapter receives the interstitial before loading starts, so it keeps it
                    // even when r later throws.
                    adapter.listener = interstitial
                    // interstitial.e was just assigned but is read back through a nullable field;
                    // a null here becomes an IllegalStateException, which the catch reports as a
                    // load failure.
                    val mraidView = interstitial.e
                        ?: throw IllegalStateException("MraidView not created (mraidView == null)")
                    mraidView.r(creativeAdm)
                } catch (e: Throwable) {
                    Logger2.log(e)
                    val error = AdError2.throwable("Exception loading MRAID fullscreen object", e)
                    (callback as MraidCallbackAdapter).onLoadFailed(error)
                }
            }
            10 -> {
                val collector = first as r2_2
                val initRequest = second as InitRequest.Builder
                val maskedSignals = third as MaskedSignals.Builder
                val masker = fourth as SignalMasker
                val session = fifth as i2_2
                // b0_2.b runs on collector.a before b0_2.a reads from the same object for the
                // masked identifier, so this order is kept.
                b0_2.b(collector.a)
                // The init request carries a zeroed advertising id; the real one only goes into the masked signals.
                initRequest.setIfa("00000000-0000-0000-0000-000000000000")
                // The identifier is turned into bytes, masked, then encoded, and only that encoded
                // form is stored.
                maskedSignals.setIfa(ByteEncoding.encode(masker.mask(TextBytes.toBytes(b0_2.a(collector.a)))))
                // The second identifier is added only when it is non-null and non-empty; otherwise
                // setIfv is never called and the builder keeps its prior value.
                val ifv = session.n.c as String?
                if (!TextUtils.isEmpty(ifv)) {
                    maskedSignals.setIfv(ByteEncoding.encode(masker.mask(TextBytes.toBytes(ifv))))
                }
            }
            11 -> z_2.a(first as n_2?, second as String?, third as z_2?, fourth as WebView?, fifth as Uri?)
            12 -> {
                val reference = first as WeakReference<*>
                // The activity is held weakly; once it has been collected, get() yields null and
                // nothing is scheduled.
                val activity: Context? = reference.get() as FragmentActivity?
                val flag = second as BooleanArray
                // Nothing is submitted if the first element of the shared array is already true.
                // The same array is passed on to ImageCleanupTask, so later writes to it are
                // visible there.
                if (!flag[0] && activity != null) {
                    val executor = ImageTaskExecutor
                    val context = activity.applicationContext
                    val imageCleanupTask = ImageCleanupTask(flag, fourth as HashMap<*, *>?, fifth as String?, 1)
                    val file = third as File?
                    val job = com.applovin.impl.mediation.ads.g_2(executor, context, file, true, imageCleanupTask)
                    // The job is handed to executor.executor rather than run inline on the calling
                    // thread.
                    executor.executor.submit(job)
                }
            }
            else -> x3_2.a(first as x3_2?, second as String?, third as String?, fourth as StartCallback?, fifth as ChartboostError?)
        }
    }

}
