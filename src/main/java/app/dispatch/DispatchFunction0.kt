/*
 * Wraps a stored receiver and argument as a no-argument Function0 whose behaviour is chosen by an
 * integer kind. On each call, invoke switches on kind, casts both stored values to the types that
 * case expects, and passes them to a function on the named class, so one class can stand in for
 * many distinct callbacks. The constructor fixes all three values, and the casts succeed only if
 * the kind was paired with matching receiver and argument types.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.c0_2
import com.chartboost.sdk.impl.c1
import com.chartboost.sdk.impl.fg_2
import com.chartboost.sdk.impl.i_2
import com.chartboost.sdk.impl.v7_2
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.di.UnityAdsModule
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.g_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import yads.av1
import yads.cj5
import yads.cr5
import yads.di2
import yads.dp0
import yads.dr5
import yads.er5
import yads.fr5
import yads.gg_2
import yads.ip5
import yads.lr5
import yads.mq5
import yads.nq0
import yads.nq5
import yads.oq5
import yads.rq5
import yads.rv1
import yads.se3
import yads.sp5
import yads.ti2
import yads.to
import yads.ty1
import yads.uq5
import yads.w71
import yads.wp5
import yads.ww0
import yads.y61
import yads.y91
import yads.zf
import yads.zg0

import app.imagebrowser.AlbumSelectionPanel

/**
 * Holds no mutable state, so an instance can be invoked repeatedly; each call redoes the casts and
 * the forwarded call.
 */
internal class DispatchFunction0(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Any kind outside 0..28, negatives included, reaches the final branch and is cast as an i_2
     * receiver with a c0_2 argument, so a wrong pairing fails there with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // The class owning each helper is not always the receiver's type (see cases 0, 14 and 20),
        // so the receiver cast alone does not identify which helper runs.
        0 -> cj5.a(receiver as ImageView, argument as View)
        1 -> di2.a(receiver as Ref.BooleanRef, argument as ti2)
        2 -> er5.a(receiver as er5, argument as cr5)
        3 -> er5.a(receiver as er5, argument as wp5)
        4 -> er5.a(receiver as er5, argument as ip5)
        5 -> fr5.a(receiver as fr5, argument as dr5)
        6 -> fr5.a(receiver as fr5, argument as AdRequestError)
        7 -> nq0.a(receiver as View.OnClickListener, argument as View)
        8 -> nq5.a(receiver as nq5, argument as wp5)
        9 -> nq5.a(receiver as nq5, argument as ip5)
        10 -> oq5.a(receiver as oq5, argument as mq5)
        11 -> oq5.a(receiver as oq5, argument as AdRequestError)
        12 -> rq5.a(receiver as rq5, argument as wp5)
        13 -> rv1.a(receiver as rv1, argument as av1)
        14 -> se3.a(receiver as lr5, argument as Context)
        15 -> sp5.a(receiver as sp5, argument as AdRequestError)
        16 -> sp5.a(receiver as sp5, argument as wp5)
        17 -> to.a(receiver as Context, argument as to)
        18 -> uq5.a(receiver as uq5, argument as AdRequestError)
        19 -> uq5.a(receiver as uq5, argument as g_2)
        20 -> ww0.a(receiver as y91, argument as dp0)
        21 -> y61.a(receiver as w71, argument as ty1)
        22 -> zf.a(receiver as gg_2, argument as Context)
        23 -> zg0.a(receiver as zg0, argument as Bitmap)
        24 -> AndroidAttribution.a(receiver as AndroidAttribution, argument as Context)
        25 -> UnityAdsModule.c(receiver as Context, argument as String)
        26 -> {
            val panel = receiver as AlbumSelectionPanel
            // Visibility 4 is View.INVISIBLE, so the image stops drawing but keeps its layout
            // space; it is hidden before the deferred action runs.
            panel.activity.binding.imageView.setVisibility(4)
            (argument as DeferredAction)()
            // Makes this case yield Unit whatever the deferred action returns.
            Unit
        }
        27 -> c1.a(receiver as v7_2, argument as c1)
        28 -> fg_2.a(receiver as RewardedCallback, argument as Rewarded)
        else -> i_2.a(receiver as i_2, argument as c0_2)
    }
}
