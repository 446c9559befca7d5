/*
 * Runs one of many single-argument callbacks against a bound target, with the body chosen by a
 * kind fixed at construction. invoke casts the target and the argument to the types that kind
 * expects. Many kinds hand both to a static helper. The rest update screens directly: they enable
 * a dialog's confirm button from its text, store and apply a sort choice, start a drag selection,
 * add a new album under DCIM to the repository and a list, or render the current year card into a
 * PNG in shared Pictures. A target or argument of the wrong type fails the cast.
 */
package app.dispatch

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.address.BackgroundBinding
import appcontext.AppContextHolder
import app.core.MultiRoleHelper
import app.gallery2.AlbumItem
import app.gallery2.FoldItem
import app.imagebrowser.AlbumBarPresenter
import app.model2.ImageRepository
import navigation.AppNavigator
import app.text.StringUtils
import config.AppConstants
import app.binding.DialogBinding as ContentBinding

import com.appsflyer.AppsFlyerLib
import com.chartboost.sdk.impl.ii_2
import com.chartboost.sdk.impl.kd_2
import com.chartboost.sdk.impl.kk_2
import com.chartboost.sdk.impl.l9_2
import com.chartboost.sdk.impl.pb
import com.chartboost.sdk.impl.xa
import com.chartboost.sdk.internal.interruption.InterruptionController
import com.factory.framework.ui.RoundTextView
import com.google.android.gms.appset.AppSetIdInfo
import com.ironsource.Ge
import com.ironsource.T8
import com.ironsource.U3
import com.ironsource.sh_2
import com.ironsource.ue
import com.ironsource.y8_2
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import com.torreno.cleaner.common.ui.CommonDialog
import com.torreno.cleaner.image.SimilarActivity
import com.torreno.cleaner.imageview.ImageFullPreviewActivity
import com.torreno.cleaner.imageview.SimilarImageSelectActivity
import com.torreno.cleaner.main.ManualFoldFragment
import com.torreno.cleaner.main.ShuffleAlbumFragment
import com.torreno.cleaner.main.VideoCompressFragment
import com.torreno.cleaner.year.YearCardActivity
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.unity3d.services.core.di.UnityAdsModule

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import yads.yh4
import yads.zv0

// Single-argument callbacks bound to [target], selected by [kind].
class TextCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 6 and 9 to 15 only cast the bound target and the argument, pass both to a
        // static helper and return its result.
        0 -> zv0.a(target as yh4, p1 as Bitmap)
        // Kinds 1 and 2 call a helper with the same name, and the target's cast type picks the
        // overload.
        1 -> InterruptionController.a(target as xa, p1 as WeakReference<View>)
        2 -> InterruptionController.a(target as com.chartboost.sdk.impl.x6_2, p1 as WeakReference<View>)
        3 -> Ge.i(target as Ge, p1 as ue)
        4 -> T8.c(target as LevelPlayImpressionDataListener, p1 as Pair<*, *>)
        5 -> U3.b(target as ConcurrentHashMap<String, Any>, p1 as String)
        6 -> com.ironsource.sdk.controller.v_2.d(target as com.ironsource.sdk.controller.v_2, p1 as y8_2)
        7 -> {
            // The confirm button is enabled only for non-empty text and is dimmed to half opacity
            // otherwise: typing "a" gives enabled at 1.0, and clearing the field gives disabled at
            // 0.5.
            val newText = p1 as String
            val dialog = target as CommonDialog
            ((dialog.binding as ContentBinding).confirmButton as RoundTextView).isEnabled = newText.length > 0
            ((dialog.binding as ContentBinding).confirmButton as RoundTextView).alpha =
                if (newText.length > 0) 1.0f else 0.5f
            Unit
        }

        8 -> {
            // Uses the same rule as kind 7 but leaves the button's opacity unchanged.
            val newText = p1 as String
            ((( target as CommonDialog).binding as ContentBinding).confirmButton as TextView).isEnabled =
                newText.length > 0
            Unit
        }

        9 -> AndroidFullscreenWebViewAdPlayer.b(target as AndroidFullscreenWebViewAdPlayer, p1 as Throwable)
        10 -> AndroidAppSetIdDataSource.b(target as AndroidAppSetIdDataSource, p1 as AppSetIdInfo?)
        11 -> CachedFIdDataSource.a(target as CachedFIdDataSource, p1 as Throwable)
        12 -> MaxAdRevenueListener.a(target as Bundle, p1 as String)
        13 -> AdRevenueObserver.a(target as AdRevenueObserver, p1 as Throwable)
        14 -> LifecycleEventObserver.a(target as LifecycleEventObserver, p1 as Throwable)
        15 -> UnityAdsModule.b(target as DiagnosticEventRepository, p1 as Throwable)
        16 -> {
            val sortType = p1 as Int
            val activity = target as SimilarActivity
            // The choice is saved under a key ending with the activity's type before the menu is
            // hidden and the sort is applied, so each type keeps its own stored order.
            AppConstants.saveInt(sortType, "sort_type" + activity.type)
            activity.hideAutoSelectMenu()
            activity.setSortType(sortType, false)
            Unit
        }

        17 -> {
            // starts a drag selection at the long-pressed position
            val position = p1 as Int
            val activity = target as ImageFullPreviewActivity
            // Does nothing outside multi-select mode, and also when there is no touch listener or
            // a drag is already running.
            if (activity.multiSelect) {
                AppNavigator.trigger(AppContextHolder.AppContext)
                val touchListener = activity.touchListener
                if (touchListener != null && !touchListener.dragging) {
                    touchListener.dragging = true
                    touchListener.autoScroller.reset()
                    // The anchor and the last position both start at the pressed item, so the
                    // first range covers only that item.
                    touchListener.anchorPosition = position
                    touchListener.lastPosition = position
                    val selection = touchListener.listener
                    // selectMode records the item's current state and the range is set to the
                    // opposite: pressing item 4 while it is selected gives selectRange(4, 4,
                    // false).
                    touchListener.selectMode = selection.isSelected(position)
                    selection.selectRange(position, position, !touchListener.selectMode)
                }
            }
            Unit
        }

        18 -> {
            val activity = target as SimilarImageSelectActivity
            // getOrNull gives null when the pager's current page is past the end of allItems, and
            // then nothing is bound.
            val imageItem = activity.allItems
                .getOrNull((activity.binding.holder as ViewPager2).currentItem) as ImageItem?
            if (imageItem == null) {
                Unit
            } else {
                val mediaInfo = activity.binding.mediaInfo as ImageView
                // The new BackgroundBinding is neither stored nor returned.
                BackgroundBinding(activity, mediaInfo, MultiRoleHelper(imageItem))
                Unit
            }
        }

        19 -> {
            val text = p1 as String
            val presenter = target as AlbumBarPresenter
            // The album path is the name under DCIM: the text "Trips" gives "DCIM/Trips", with a
            // count of 0.
            val albumInfo = AlbumInfo(text, StringUtils.concat("DCIM/", text), 0)
            // The new album is marked as selected, registered in the repository and shown first in
            // the list.
            presenter.selectedItems.add(albumInfo)
            ImageRepository.addAlbum(albumInfo)
            presenter.adapter.insertAt(0, AlbumItem(albumInfo))
            Unit
        }

        20 -> {
            val text = p1 as String
            val fragment = target as ManualFoldFragment
            val albumInfo = AlbumInfo(text, StringUtils.concat("DCIM/", text), 0)
            ImageRepository.addAlbum(albumInfo)
            val adapter = fragment.featureAdapter
            // Inserted just before the adapter's last item: with 5 items it goes to index 4, and
            // the former last item moves to index 5.
            adapter.insertAt(adapter.getItemCount() - 1, FoldItem(text, emptyList()))
            Unit
        }

        21 -> {
            val text = p1 as String
            val fragment = target as ShuffleAlbumFragment
            val albumInfo = AlbumInfo(
                text,
                (listOf("DCIM") + fragment.currentPath + text).joinToString("/"),
                0,
            )
            fragment.albumItems.add(albumInfo)
            ImageRepository.addAlbum(albumInfo)
            // A new list with the album at the front replaces allAlbums, and then refreshPathList
            // runs.
            fragment.allAlbums = listOf(albumInfo) + fragment.allAlbums
            fragment.refreshPathList()
            Unit
        }

        22 -> {
            val sortType = p1 as Int
            // Unlike kind 16, this key is fixed, so one stored order serves the whole fragment.
            AppConstants.saveInt(sortType, "sort_typevideo")
            (target as VideoCompressFragment).sortAndShow(sortType)
            Unit
        }

        // The target is only cast; the result is the projection's string form, which is "null" for
        // a null projection.
        23 -> (target as TypeReference).let { (p1 as KTypeProjection?).toString() }
        24 -> (target as kotlin.text.f_2).d(p1 as Int)
        25 -> {
            val activity = target as YearCardActivity
            try {
                // If logging the event fails, the error is printed and ignored so that the capture
                // still runs.
                AppsFlyerLib.getInstance().logEvent(activity, "eoy_save_photo_click", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val viewPager = activity.binding.viewPager as ViewPager2
            // Reads the pager's child 0 as its inner RecyclerView and gets the current page's view
            // from its layout manager; if any step gives null, nothing is saved and onResult is
            // never called.
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView
            val manager = recyclerView?.layoutManager as? LinearLayoutManager
            val cardView = manager?.findViewByPosition(viewPager.currentItem)
                ?.findViewById<View>(com.atemd.doggy.cleaner.R.id.cardLayout)
            if (cardView != null) {
                activity.captureView = cardView
                // The file name is the current time in milliseconds, with a .png suffix added when
                // the row is created.
                val fileName = System.currentTimeMillis().toString()
                val onResult = sh_2(25)
                // draws the card into a bitmap and stores it as a PNG under Pictures
                val bitmap = Bitmap.createBitmap(cardView.width, cardView.height, Bitmap.Config.ARGB_8888)
                cardView.draw(Canvas(bitmap))
                var saved = false
                if (bitmap != null) {
                    val contentResolver = activity.contentResolver
                    try {
                        val values = ContentValues()
                        values.put("_display_name", "$fileName.png")
                        values.put("mime_type", "image/png")
                        values.put("relative_path", Environment.DIRECTORY_PICTURES)
                        // The row is inserted as pending and set back to 0 after the PNG is
                        // written, so the entry stays marked pending while its data is incomplete.
                        values.put("is_pending", 1)
                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        if (uri != null) {
                            val stream = contentResolver.openOutputStream(uri)
                            if (stream != null) {
                                stream.use {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                                    val pendingValues = ContentValues()
                                    pendingValues.put("is_pending", 0)
                                    contentResolver.update(uri, pendingValues, null, null)
                                }
                                // saved becomes true only when the row URI and the output stream
                                // were both obtained and no IOException occurred.
                                saved = true
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // onResult receives whether the save succeeded, including when it failed.
                onResult.invoke(saved)
            }
            Unit
        }

        // Kinds 26 to 28 also forward, and any kind above 28 reaches the final branch.
        26 -> kd_2.a(target as kd_2, p1 as Throwable?)
        // Kinds 27 and 28 call a helper with the same name using a String or a map target, and the
        // cast type picks the overload.
        27 -> kk_2.a(target as String, p1 as ii_2)
        28 -> kk_2.a(target as Map<String, ii_2>, p1 as ii_2)
        else -> l9_2.a(target as l9_2, p1 as pb?)
    }
}
