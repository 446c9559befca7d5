/*
 * One Function1 class backs many callbacks: each instance captures two values and an id, and
 * invoke casts them and the argument for that id's branch. Most branches forward to a static
 * helper and return its result; ids 20, 22 and 24 act on gallery screens inline, and ids 20 and 22
 * branch on a Boolean success flag passed as the argument. The constructor that takes a function
 * first fixes id 13 and stores its arguments swapped.
 */
package app.dispatch

import android.content.Context
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.atemd.doggy.cleaner.R
import com.chartboost.sdk.impl.hg_2
import com.chartboost.sdk.impl.hl_2
import com.chartboost.sdk.impl.id_2
import com.chartboost.sdk.impl.ok
import com.chartboost.sdk.impl.q9_2
import com.chartboost.sdk.impl.r9_2
import com.chartboost.sdk.impl.u7_2
import com.chartboost.sdk.internal.Model.CBError
import com.torreno.cleaner.main.ShuffleAlbumFragment

import app.imagebrowser.AlbumBarPresenter
import app.imagebrowser.MoveImagesCoroutine
import com.torreno.cleaner.bean.ImageItem
import app.model2.PendingAlbumMove
import app.gallery2.ShuffleAdapterItem
import app.gallery2.ShuffleViewHolder2
import app.similar.saveShuffleAlbum
import kotlinx.coroutines.launch
import ads.core.InitEvent
import config.AppConstants
import logging.Logger2
import ik.f0_2

import io.bidmachine.BidMachine

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

import yads.aa5
import yads.ak1
import yads.ca5
import yads.dj2
import yads.dp0
import yads.e13
import yads.ea5
import yads.gq1
import yads.jf3
import yads.jp0
import yads.jt0
import yads.k03
import yads.kt0
import yads.m51
import yads.mq
import yads.mt
import yads.n65
import yads.o65
import yads.ow
import yads.p83
import yads.pj5
import yads.qf1
import yads.rc4
import yads.rd3
import yads.rw
import yads.sf1
import yads.t95
import yads.td1
import yads.tw
import yads.ty1
import yads.uj1
import yads.v95
import yads.vz0
import yads.w61
import yads.ww0
import yads.x51
import yads.xw
import yads.xw0
import yads.yg_2
import yads.z51

// Shared one-argument callback; [id] selects which captured call runs.
class DispatchFunction(val f1: Any?, val f2: Any?, val id: Int) : Function1<Any?, Any?> {
    /**
     * Stores k03 in f1 and the function in f2; branch 13 passes them to td1.a in function-first
     * order again.
     */
    constructor(f2: Function1<Any?, Any?>, f1: k03) : this(f1, f2, 13) {
    }

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return aa5.a((f1 as aa5), (f2 as Function1<Any?, Any?>), (p1 as t95))
            }
            1 -> {
                // f1 must be an ArrayDeque; dp0.a receives that same deque object, so changes it
                // makes are visible to whoever else holds it.
                return dp0.a((f1 as ArrayDeque<Any>), (f2 as ty1), (p1 as jp0<Any?>))
            }
            2 -> {
                return e13.a((f1 as Context), (f2 as String), (p1 as String))
            }
            3 -> {
                return ea5.a((f1 as ea5), (f2 as String?), (p1 as t95))
            }
            4 -> {
                return jf3.a((f1 as jf3), (f2 as Map<*, *>), (p1 as rc4))
            }
            5 -> {
                // Same jt0.a call that IndexedFunction makes for its id 1, with f1 cast to Int as
                // the count.
                return jt0.a((f1 as Int), (f2), (p1 as List<Any?>))
            }
            6 -> {
                return kt0.a((f1 as dp0), (f2 as Function1<Any?, Any?>), (p1 as t95))
            }
            7 -> {
                return m51.a((f1 as m51), (f2 as z51), (p1 as x51))
            }
            8 -> {
                return mq.b((f1 as xw0), (f2 as mt), (p1 as View))
            }
            9 -> {
                return o65.a((f1 as Ref.ObjectRef<*>), (f2 as n65), (p1 as t95))
            }
            10 -> {
                return ow.a((f1 as rw), (f2 as ow), (p1 as Throwable))
            }
            11 -> {
                return pj5.a((f1 as Ref.IntRef), (f2 as Function2<Any?, Any?, Any?>), (p1 as RecyclerView))
            }
            12 -> {
                return sf1.a((f1 as ty1), (f2 as String), (p1 as qf1))
            }
            13 -> {
                return td1.a((f2 as Function1<Any?, Any?>), (f1 as k03), (p1 as dj2))
            }
            14 -> {
                return tw.a((f1 as xw), (f2 as tw), (p1 as Throwable))
            }
            15 -> {
                return uj1.a((f1 as uj1), (f2 as ak1), (p1 as Long))
            }
            16 -> {
                return v95.a((f1 as v95), (f2 as ca5), (p1 as String))
            }
            17 -> {
                return vz0.a((f1 as gq1), (f2 as DisplayMetrics), (p1 as Long))
            }
            18 -> {
                return w61.a((f1 as w61), (f2 as Function1<Any?, Any?>), (p1 as Editable))
            }
            19 -> {
                return ww0.a((f1 as ww0), (f2 as View), (p1 as Double))
            }
            20 -> {
                with(f1 as AlbumBarPresenter) {
                    // True lets the move go ahead; false ends commit mode and shows the
                    // save-failure message without moving anything.
                    if ((p1 as Boolean)) {
                        // The cast assumes the selection is a LinkedHashMap, so values come out in
                        // insertion order, and toList copies them before the coroutine starts.
                        val items = (selection.selectedItems as kotlin.collections.LinkedHashMap<Any?, Any>).values.toList()
                        // Launched in the activity's lifecycleScope, so the move is cancelled if
                        // that lifecycle is destroyed; each PendingAlbumMove contributes its
                        // imageItem to the list passed alongside the moves.
                        activity.lifecycleScope.launch { MoveImagesCoroutine(this@with, ArrayList((items as List<PendingAlbumMove>).map { it.imageItem }), items).run() }
                    } else {
                        commitInProgress = false
                        Logger2.show(R.string.save_photo_fail)
                    }
                }
                return Unit
            }
            21 -> {
                return BidMachine.h((f1 as String), (f2 as List<Any?>), (p1 as InitEvent))
            }
            22 -> {
                with(f1 as ShuffleAlbumFragment) {
                    if ((p1 as Boolean)) {
                        val items = (selectionMap.selectedItems as kotlin.collections.LinkedHashMap<Any?, Any>).values.toList()
                        // Unlike id 20, the image list comes from f2 rather than from the pending
                        // moves, and the work runs in the fragment's own lifecycleScope.
                        lifecycleScope.launch { saveShuffleAlbum(this@with, (f2 as java.util.ArrayList<ImageItem>), items as List<PendingAlbumMove>) }
                    } else {
                        // On failure only selection mode is cleared before the message is shown.
                        selectionMode = false
                        Logger2.show(R.string.save_photo_fail)
                    }
                }
                return Unit
            }
            23 -> {
                // Returns whatever removeCallbacks on d_3 returns, after dropping the pending
                // Runnable held in f2.
                return with(f1 as jk.c) {
                    d_3.removeCallbacks((f2 as Runnable))
                }
            }
            24 -> {
                with(f1 as ShuffleViewHolder2) {
                    // Requires the binding's root view to be a TextView; otherwise the cast throws
                    // before any event is logged.
                    val context = (binding.root as TextView).context
                    val flags = AppConstants.flags
                    // An exception while logging the analytics event is caught and printed, so it
                    // does not stop onLastItemVisible below.
                    try {
                        AppsFlyerLib.getInstance().logEvent(context, "core_shuffle_tap_next_group", null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (f2 as ShuffleAdapterItem).onLastItemVisible()
                }
                return Unit
            }
            25 -> {
                (f1 as rk.c).f(null as Any?)
                return Unit
            }
            26 -> {
                return hg_2.a((f1 as id_2), (f2 as hl_2), (p1 as View))
            }
            27 -> {
                return q9_2.a((f1 as q9_2), (f2 as String), (p1 as r9_2))
            }
            28 -> {
                return u7_2.a((f1 as com.chartboost.sdk.impl.t6_2), (f2 as CBError), (p1 as ok.a_2))
            }
            else -> {
                return com.monetization.ads.mediation.appopenad.c.a((f1 as yg_2), (f2 as p83), (p1 as rd3))
            }
        }
    }
}
