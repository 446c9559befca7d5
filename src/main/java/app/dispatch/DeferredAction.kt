/*
 * Zero-argument action that, when invoked, runs one deferred call picked by id, with service,
 * target and message as receiver and arguments; most ids forward to a static helper and return its
 * result, while ids 4 and 5 update gallery selection state inline and return Unit.
 */
package app.dispatch

import android.app.Activity

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.impl.df_2
import com.chartboost.sdk.impl.ii_2
import com.chartboost.sdk.impl.kk_2
import com.chartboost.sdk.impl.oi_2
import com.chartboost.sdk.impl.pg_2
import com.chartboost.sdk.impl.q1_2
import com.chartboost.sdk.impl.wh_2
import com.chartboost.sdk.impl.xd_2
import com.chartboost.sdk.impl.ze_2
import com.chartboost.sdk.impl.zh_2
import com.torreno.cleaner.bean.ImageItem

import app.gallery2.AlbumLegacyItem
import app.gallery2.SimilarGroupItem
import app.gallery2.SimilarGroupViewHolder
import app.imagebrowser.AlbumSelectionPanel
import app.cleaner.event.SelectionState

import kotlin.Unit
import kotlin.collections.setOf
import kotlin.jvm.internal.Ref

import yads.g81
import yads.lj2
import yads.m54
import yads.ny1
import yads.sl3
import yads.ty1
import yads.xx3

class DeferredAction(val service: Any?, val target: Any?, val id: Int, val message: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                return ny1.a((service as Function1<Any?, Unit>), (target as ny1), (message as ty1))
            }
            1 -> {
                return sl3.a((service as m54), (target as lj2), (message as sl3))
            }
            2 -> {
                return xx3.a((service as xx3), (target as g81), (message as List<Any?>))
            }
            3 -> {
                return com.ironsource.i6_2.U((service as com.ironsource.i6_2), (target as Activity), (message as Ref.ObjectRef<*>))
            }
            4 -> {
                // Moves the staged image target into the album carried by message: the old album's
                // count drops by one, the new one's rises by one, then the map is updated.
                // Example: an image staged in album A and now put in B leaves A one lower and B
                // one higher; choosing A again nets zero.
                with(service as AlbumSelectionPanel) {
                    // This lookup must run before the map entry is overwritten below, or the
                    // previous album could not be found to decrement.
                    selectedAlbums[target as ImageItem]?.let { adjustBubbleCount(it, -1) }
                    adjustBubbleCount((message as AlbumLegacyItem).albumInfo, 1)
                    selectedAlbums[target] = message.albumInfo
                    updateConfirmButton()
                    onImageStaged(target)
                }
                return Unit
            }
            5 -> {
                with(service as SimilarGroupItem) {
                    updateGroupDot((target as SimilarGroupViewHolder))
                    // Notifies subscribers on the default EventBus with a one-element set holding
                    // this image's media id as a string.
                    org.greenrobot.eventbus.EventBus.getDefault().post(SelectionState(selectionChangedIds = setOf((message as ImageItem).mediaId.toString())))
                }
                return Unit
            }
            6 -> {
                return com.chartboost.sdk.impl.c1.a((service as Function3<Any?, Any?, Any?, Unit>), (target as com.chartboost.sdk.impl.c1), (message as oi_2))
            }
            7 -> {
                return com.chartboost.sdk.impl.e_2.a((service as AdCallback), (target as Ad), (message as String))
            }
            8 -> {
                return kk_2.a((service as df_2), (target as kk_2), (message as ii_2))
            }
            9 -> {
                return pg_2.a((service as pg_2), (target as q1_2), (message as wh_2))
            }
            10 -> {
                return pg_2.a((service as com.chartboost.sdk.impl.m1_2), (target as q1_2), (message as xd_2))
            }
            11 -> {
                return ze_2.a((service as com.chartboost.sdk.impl.m1_2), (target as wh_2), (message as ze_2))
            }
            else -> {
                return zh_2.a((service as pj.j_2), (target as zh_2), (message as pj.j_2))
            }
        }
    }
}
