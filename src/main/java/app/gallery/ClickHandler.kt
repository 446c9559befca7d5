/*
 * Serves as one click listener for many unrelated screens: kind picks a branch, and target is cast
 * to the type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException. Branches call straight into the target, rebuild player track-selection
 * settings, post EventBus events, open an image browser, or toggle a media controller for the
 * fallback kind. Nothing is kept between clicks beyond the two constructor values.
 */
package app.gallery

import android.util.Pair
import android.view.View
import activity.ActivityProvider
import org.greenrobot.eventbus.EventBus
import callbacks.ActionCallback
import app.ui.gallery.CardItem
import com.appsflyer.AppsFlyerLib
import com.atemd.doggy.cleaner.R
import com.five_corp.ad.internal.layouter.f_2
import com.five_corp.ad.internal.view.G
import com.five_corp.ad.internal.view.c as FiveCorpViewC
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.torreno.cleaner.common.widget.CustomVideoPlayer
import com.torreno.cleaner.common.widget.SortMenuView
import com.torreno.cleaner.imageview.SimilarImageSelectActivity
import com.torreno.cleaner.main.ManualTabFragment
import com.torreno.cleaner.main.ShuffleBottomBarView
import com.torreno.cleaner.main.VideoCompressFragment
import com.torreno.cleaner.video.OpenImageCoverVideoPlayer
import com.torreno.cleaner.year.YearCardActivity
import com.vungle.ads.internal.o1_2
import com.vungle.ads.internal.ui.view.k_2
import com.vungle.ads.internal.ui.view.m_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import util.DialogContextFinder
import app.media4.PlayerController
import app.cleaner.event.ImageItemNotice
import app.cleaner.event.SimilarKeptSelectionEvent
import io.bidmachine.PrivacySheetData
import io.bidmachine.l2_2
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.g_2
import io.bidmachine.media3.ui.l_2
import io.bidmachine.media3.ui.o_2
import io.bidmachine.media3.ui.w_2
import io.bidmachine.nativead.view.MediaView
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.rendering.internal.view.privacy.b
import app.model2.ImageRepository
import navigation.FragmentNavigator
import app.player.PlayerCommands
import app.ui2.CommonDialog
import prefs.Prefs
import app.gallery2.MonthItem
import app.gallery2.SimilarItem
import tracks.TrackSelectionBuilder
import tracks.TrackSelectionParameters
import app.imagebrowser.AlbumSelectionPanel
import app.imagebrowser.BrowserMode
import app.imagebrowser.GuideOverlayController
import ui.GuideType
import app.util2.CommonUtils

/**
 * Shared click listener; [kind] selects the action performed on [target].
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as SimilarImageSelectActivity
                // Logging failures are caught and printed so the delete request below still runs.
                try {
                    AppsFlyerLib.getInstance().logEvent(activity, "core_similar_detail_delete", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.requestDelete()
            }
            1 -> (target as GuideOverlayController).updateState(GuideType.GESTURE)
            2 -> (target as AlbumSelectionPanel).start()
            // Passes the negation of m0 to k, flipping whatever state m0 records.
            3 -> (target as PlayerControlView).k(!(target as PlayerControlView).m0)
            4 -> {
                val trackAdapter = target as g_2
                // Runs only when u.k0 is set and reports index 29 available; otherwise the click
                // does nothing and u.l stays open.
                if (trackAdapter.u.k0 != null && (trackAdapter.u.k0 as PlayerCommands).isIndexAvailable(29)) {
                    val controlView = trackAdapter.u
                    val parameters = (controlView.k0 as PlayerController).getTrackSelectionParameters()
                    // The builder starts from the current parameters, so only type 1 overrides are
                    // cleared and that type re-enabled; every other setting carries over.
                    val builder = TrackSelectionBuilder(parameters)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val override = TrackSelectionParameters(builder)
                    (trackAdapter.u.k0 as PlayerController).setTrackSelectionParameters(override)
                    // Slot 1 of u.g.t gets the automatic-selection label only after the new
                    // parameters are applied, and u.l is dismissed last.
                    trackAdapter.u.g.t[1] =
                        trackAdapter.u.getResources().getString(R.string.exo_track_selection_auto)
                    trackAdapter.u.l.dismiss()
                }
            }
            5 -> {
                val audioAdapter = target as l_2
                val position = audioAdapter.bindingAdapterPosition
                val controlView = audioAdapter.o
                val view = controlView.A
                // Position 0 passes h and position 1 passes j to d together with A; any other
                // position, including a negative one from an unbound holder, dismisses l.
                when (position) {
                    0 -> controlView.d(controlView.h, view)
                    1 -> controlView.d(controlView.j, view)
                    else -> controlView.l.dismiss()
                }
            }
            6 -> {
                val textAdapter = target as o_2
                // Same guard as kind 4; when it fails nothing changes.
                if (textAdapter.u.k0 != null && (textAdapter.u.k0 as PlayerCommands).isIndexAvailable(29)) {
                    val controlView = textAdapter.u
                    val parameters = (controlView.k0 as PlayerController).getTrackSelectionParameters()
                    val builder = TrackSelectionBuilder(parameters)
                    // Clears type 3 overrides and resets the text-language settings on the builder
                    // before the result is applied and u.l dismissed.
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextSelectionFlags = -3
                    builder.setPreferredTextLanguages(emptyArray())
                    builder.selectUndeterminedTextLanguage = false
                    val override = TrackSelectionParameters(builder)
                    (textAdapter.u.k0 as PlayerController).setTrackSelectionParameters(override)
                    textAdapter.u.l.dismiss()
                }
            }
            7 -> {
                val playbackSpeedAdapter = target as w_2
                // g runs on every click; q or r is started only for the two overflow buttons, so
                // other ids get g alone.
                playbackSpeedAdapter.g()
                if (view.id == R.id.exo_overflow_show) {
                    playbackSpeedAdapter.q.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    playbackSpeedAdapter.r.start()
                }
            }
            8 -> {
                val privacySheetData = target as PrivacySheetData
                // The context comes from DialogContextFinder using the clicked view and its
                // context, and is passed with the sheet parameters to l2_2.E.
                l2_2.E(
                    DialogContextFinder.findDialogContext(view.context, view),
                    privacySheetData.getPrivacySheetParams(),
                )
            }
            9 -> {
                val videoPlayerActivity = target as VideoPlayerActivity
                videoPlayerActivity.e?.let { mediaController ->
                    val exoPlayer = videoPlayerActivity.d
                    // The value passed to n is the current position only while d exists and is
                    // playing; a paused or missing player yields 0.
                    val position = if (exoPlayer != null && exoPlayer.isPlaying) {
                        exoPlayer.currentPosition
                    } else {
                        0
                    }
                    (mediaController as MediaView).n(position, false)
                }
                // The static f is cleared and the ActionCallback posted before finish(); since
                // click listeners run on the main thread, runOnUiThread executes it immediately.
                VideoPlayerActivity.f = null
                val startVideoPlayer = ActionCallback(videoPlayerActivity, 10)
                videoPlayerActivity.runOnUiThread(startVideoPlayer)
                videoPlayerActivity.finish()
            }
            10 -> {
                FragmentNavigator.navigate((target as ManualTabFragment).activity)
            }
            11 -> {
                val shuffleBottomBarView = target as ShuffleBottomBarView
                // The close callback is skipped when null, and the map is hidden before the bar
                // itself.
                shuffleBottomBarView.getCloseEvent()?.invoke()
                shuffleBottomBarView.hideMap()
                CommonUtils.hide(shuffleBottomBarView)
            }
            12 -> {
                // The sort type stored under this key defaults to 1 when never saved, and the menu
                // is shown before its selection is updated.
                val sortType = Prefs.preferences.getInt("sort_typevideo", 1)
                val sortMenuView = (target as VideoCompressFragment).binding.tertiary as SortMenuView
                CommonUtils.show(sortMenuView)
                sortMenuView.updateSelection(sortType)
            }
            13 -> k_2.a(target as o1_2, view)
            14 -> m_2.a(target as m_2, view)
            15 -> (target as f_2).a(view)
            16 -> IntegrationInspectorActivity.i(target as IntegrationInspectorActivity, view)
            17 -> {
                (target as OpenImageCoverVideoPlayer).apply {
                    val photoView = thumbImageView
                    // Only a PhotoView thumbnail gets y set on its attacher; the click callback
                    // runs either way.
                    if (photoView is PhotoView) {
                        photoView.getAttacher().y = true
                    }
                    clickCallback.onClick()
                }
            }
            18 -> {
                (target as YearCardActivity).finish()
            }
            19 -> (target as CommonDialog).dismiss()
            20 -> (target as G).a(view)
            21 -> FiveCorpViewC.a(target as Pair<*, *>, view)
            22 -> (target as FiveCorpViewC).a(view)
            23 -> {
                val month = target as MonthItem
                val year = month.year
                val loaded = ImageRepository.isLoaded.get()
                val monthKey = month.month
                // Ids come from the repository only once isLoaded is true and both the year and
                // the month exist; otherwise an empty list is passed.
                val ids = if (loaded) {
                    ImageRepository.imagesByYear[year]?.get(monthKey) ?: emptyList()
                } else {
                    emptyList()
                }
                val currentActivity = ActivityProvider.topActivity()
                // The group title is the month key, a slash, then the year.
                val groupName = "$monthKey/${month.year}"
                val year2 = month.year
                BrowserMode.openBrowser(
                    currentActivity,
                    groupName,
                    ids,
                    year2,
                    monthKey,
                )
            }
            // Subscribers receive the image item held by the clicked SimilarItem.
            24 -> EventBus.getDefault().post(ImageItemNotice((target as SimilarItem).imageItem))
            // The card data is cast unchecked to an ImageItem list and copied with toMutableList,
            // so subscribers get their own list.
            25 -> EventBus.getDefault()
                .post(SimilarKeptSelectionEvent(((target as CardItem).data as List<com.torreno.cleaner.bean.ImageItem>).toMutableList()))
            // Clicks on this view trigger no action.
            26 -> {}
            27 -> (target as b).c.invoke()
            // A target used with this kind must be a no-argument function; its result is
            // discarded.
            28 -> (target as Function0<*>).invoke()
            else -> {
                // Every unlisted kind, negative values included, treats target as
                // CustomVideoPlayer.
                val playerView = target as CustomVideoPlayer
                // Hides the controller when it is showing, otherwise shows it with 2000; a null
                // controller makes the click a no-op.
                if (playerView.mediaController?.isShowing == true) {
                    playerView.mediaController?.hide()
                } else {
                    playerView.mediaController?.show(2000)
                }
            }
        }
    }
}
