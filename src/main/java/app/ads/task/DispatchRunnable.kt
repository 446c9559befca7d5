/*
 * Plays the same role as DispatchFunction for code that needs a Runnable. It keeps a selector and
 * three captured values. run casts them to the types the selected call expects, then invokes a
 * static helper or an instance method and discards any result. The constructor order differs from
 * DispatchFunction: switch comes third rather than first. The file-level suppression lets these
 * calls reach declarations whose Kotlin visibility would otherwise be rejected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ads.task

import android.content.Context
import android.view.View
import androidx.browser.customtabs.CustomTabsSession
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.room.support.QueryInterceptorDatabase
import app.media.util.CacheParamsFormatter
import app.media.util.MainThreadExecutor
import app.media.util.ValueSetter
import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4_2
import com.applovin.impl.h_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q4_2
import com.applovin.impl.r1_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.ad.b
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.bumptech.glide.d
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.AsyncFunction
import com.vungle.ads.internal.downloader.e_2
import com.vungle.ads.internal.downloader.i_2
import com.vungle.ads.internal.downloader.l_2
import com.vungle.ads.internal.load.k_2
import com.vungle.ads.internal.model.j3_2
import com.vungle.ads.internal.network.o_2
import java.util.concurrent.Executor
import yads.bk5
import yads.d62
import yads.ds
import yads.ek2
import yads.em
import yads.fr5
import yads.g73
import yads.gh0
import yads.k73
import yads.l8_2
import yads.m60
import yads.n73
import yads.n83
import yads.nf3
import yads.o73
import yads.oq5
import yads.ph5
import yads.rr
import yads.u63
import yads.xj5

/**
 * Shared task object; [switch] selects which call runs with the captured values.
 */
class DispatchRunnable(
    val `this`: Any?,
    val `blockParam`: Any?,
    val `switch`: Int,
    val `lambdaParam`: Any?
) : Runnable {
    override fun run() {
        // Selectors 0 to 28 each pick one call, and every other value runs the else branch. A
        // selector paired with values of the wrong types fails only here, with a cast exception.
        when (`switch`) {
            0 -> i_2.a(`this` as i_2, `blockParam` as l_2, `lambdaParam` as e_2)
            // The star-projected casts check only the raw future and function classes, not their
            // type arguments.
            1 -> androidx.media3.common.util.UtilFields.c(`this` as ListenableFuture<*>, `blockParam` as SettableFuture<*>, `lambdaParam` as AsyncFunction<*, *>)
            // lambdaParam is passed uncast, so any value, including null, reaches this helper.
            2 -> androidx.media3.common.util.UtilFields.a(`this` as SettableFuture<*>, `blockParam` as Runnable, `lambdaParam`)
            3 -> androidx.media3.exoplayer.audio.EventDispatcherFields.h(`this` as AudioRendererEventListener.EventDispatcher, `blockParam` as Format, `lambdaParam` as DecoderReuseEvaluation)
            4 -> androidx.media3.exoplayer.drm.EventDispatcherFields.e(`this` as DrmSessionEventListener.EventDispatcher, `blockParam` as DrmSessionEventListener, `lambdaParam` as Exception)
            5 -> androidx.media3.exoplayer.source.EventDispatcherFields.e(`this` as MediaSourceEventListener.EventDispatcher, `blockParam` as MediaSourceEventListener, `lambdaParam` as MediaLoadData)
            // Branches 6 and 7 pass the same receiver type and String but differ in the third
            // value: an Array<Any?> here, a List in branch 7.
            6 -> androidx.room.support.QueryInterceptorDatabaseFields.h(`this` as QueryInterceptorDatabase, `blockParam` as String, `lambdaParam` as Array<Any?>)
            7 -> androidx.room.support.QueryInterceptorDatabaseFields.d(`this` as QueryInterceptorDatabase, `blockParam` as String, `lambdaParam` as List<*>)
            // This is the only branch with inline logic. The string is converted with d.q, and
            // CacheParamsFormatter.format runs with the context on whatever thread executes this
            // runnable. Only its result is handed to MainThreadExecutor.postAction together with
            // the ValueSetter.
            8 -> {
                val context = `this` as Context
                val s = d.q(`blockParam` as String)
                MainThreadExecutor.postAction(CacheParamsFormatter.format(context, s), `lambdaParam` as ValueSetter)
            }
            // The fully qualified l_2 is the one in the load package; the imported l_2 used in
            // branch 0 comes from the downloader package.
            9 -> k_2.a(`this` as com.vungle.ads.internal.load.l_2, `blockParam` as j3_2, `lambdaParam` as o_2)
            10 -> ds.a(`this` as ds, `blockParam` as l8_2, `lambdaParam` as fr5)
            // Branches 11 to 13 and 16 call instance methods on the captured receiver instead of
            // static helpers. Branches 11 and 16 take the same argument types on different
            // receivers.
            11 -> (`this` as em).b(`blockParam` as d62, `lambdaParam` as gh0)
            12 -> (`this` as g73).a(`blockParam` as ek2, `lambdaParam` as k73)
            13 -> (`this` as n73).a(`blockParam` as o73, `lambdaParam` as u63)
            14 -> n83.a(`this` as n83, `blockParam` as bk5, `lambdaParam` as xj5)
            15 -> nf3.a(`this` as nf3, `blockParam` as Context, `lambdaParam` as m60)
            16 -> (`this` as ph5).b(`blockParam` as d62, `lambdaParam` as gh0)
            17 -> rr.a(`this` as rr, `blockParam` as l8_2, `lambdaParam` as oq5)
            // Branches 18 and 19 reach two helpers of a1_2 with the same CustomTabsSession,
            // passing a b value here versus a List in branch 19.
            18 -> a1_2.c(`this` as a1_2, `blockParam` as b, `lambdaParam` as CustomTabsSession)
            19 -> a1_2.a(`this` as a1_2, `blockParam` as List<*>, `lambdaParam` as CustomTabsSession)
            20 -> com.applovin.impl.adview.a_2.o(`this` as com.applovin.impl.adview.a_2, `blockParam` as String, `lambdaParam` as String)
            21 -> d5_2.e(`this` as d5_2, `blockParam` as r4_2, `lambdaParam` as q4_2.a_2)
            22 -> g4_2.a(`this` as g4_2, `blockParam` as Executor, `lambdaParam` as g4_2.b)
            23 -> l2_2.B(`this` as MaxAdReviewListener, `blockParam` as String, `lambdaParam` as MaxAd)
            24 -> MaxAdViewImpl.m(`this` as MaxAdViewImpl, `blockParam` as com.applovin.impl.mediation.ads.a_2.a_3, `lambdaParam` as h_2)
            25 -> MaxFullscreenAdImpl.b.a(`this` as MaxFullscreenAdImpl.b, `blockParam` as String, `lambdaParam` as MaxError)
            // com.applovin.impl.b is a different class from the imported b in the sdk.ad package
            // that branch 18 uses.
            26 -> r1_2.o(`this` as r1_2, `blockParam` as com.applovin.impl.b, `lambdaParam` as g4_2)
            27 -> s3_2.d(`this` as s3_2, `blockParam` as String, `lambdaParam` as Runnable)
            28 -> s3_2.g(`this` as s3_2, `blockParam` as View, `lambdaParam` as List<*>)
            else -> com.applovin.impl.sdk.network.b.e(`this` as com.applovin.impl.sdk.network.b, `blockParam` as com.applovin.impl.sdk.network.d, `lambdaParam` as AppLovinPostbackListener)
        }
    }
}
