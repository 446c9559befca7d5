/*
 * Turns one View.OnClickListener into many click handlers, each pairing a captured target with a
 * second captured object, extra, and chosen by kind. onClick casts both to the types that kind
 * expects. It then either forwards them with the clicked view to a static helper or does the work
 * inline: opening a preview, toggling a selection, launching a fullscreen video player or
 * recording a chosen product. Any kind outside 0 to 12 falls to the last branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.view.TextureView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton

import app.gallery2.SimilarImageAdapterItem
import app.gallery2.SimilarImageViewHolder
import app.gallery2.SimilarItem
import app.gallery2.SimilarItemHolder
import app.imagebrowser.DeleteAction
import app.imagebrowser.GuideOverlayController
import app.imagebrowser.ImageBrowserItem
import app.imagebrowser.LastPhotoAdapter
import app.util.ResultUtils

import com.android.billingclient.api.ProductDetails
import com.chartboost.sdk.impl.kl_2
import com.torreno.cleaner.common.IAPActivity
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout
import com.torreno.cleaner.video.ScaleRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout

import io.bidmachine.nativead.view.MediaView
import io.bidmachine.nativead.view.VideoPlayerActivity

import kotlin.jvm.internal.Ref

import yads.bs3
import yads.cg0
import yads.fg0
import yads.mt
import yads.nq0
import yads.py1
import yads.sa

// Shares dispatch code for click listeners that capture their original owner as well as a second object.
class SwitchClickListener(
    val target: Any,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> bs3.a(target as bs3, extra as CheckBox, view)
            // Kind 1 casts target to py1 but calls the static helper on nq0.
            1 -> nq0.a(target as py1, extra as mt, view)
            2 -> sa.a(target as sa, extra as cg0, view)
            3 -> yads.v0_2.a(target as yads.v0_2, extra as fg0, view)
            4 -> FeedBackLinerLayout.b(
                target as FeedBackLinerLayout,
                extra as RadioButton,
                view
            )
            5 -> (target as GuideOverlayController).updateState(extra as DeleteAction)
            // The IntRef is read at click time, so the listener receives whatever element holds
            // then, not the value it held when this listener was built.
            6 -> (target as LastPhotoAdapter).listener.invoke((extra as Ref.IntRef).element)
            7 -> (target as ImageBrowserItem).let { item ->
                ResultUtils.openPreview(item.activity, (extra as LegacySwipeableLayout).getImageView(), item.imageItem)
            }
            // Launching needs c, its o, that URI's path and the player j all to be non-null; if
            // any is missing the click does nothing.
            8 -> {
                val mediaView = target as MediaView
                val textureView = extra as TextureView
                val source = mediaView.c
                if (source != null) {
                    val uri = (source as og.f_2).o
                    if (uri != null) {
                        val path = uri.path
                        if (path != null) {
                            val player = mediaView.j
                            if (player != null) {
                                md.a_2.c("Video has been clicked")
                                mediaView.v = true
                                // Playback resumes from the current position only when e() returns
                                // true and the player is playing; otherwise the player activity
                                // starts from 0.
                                val seekTo = if (mediaView.e() && player.isPlaying) player.currentPosition else 0
                                mediaView.f()
                                val context = textureView.context
                                val adData = mediaView.b_3?.I()
                                // The view and ad data travel through static fields of
                                // VideoPlayerActivity rather than the intent, so they are set
                                // before startActivity.
                                VideoPlayerActivity.f = mediaView
                                VideoPlayerActivity.g = adData
                                val intent = Intent(context, VideoPlayerActivity::class.java)
                                intent.putExtra("io.bidmachine.fileUri", path)
                                intent.putExtra("io.bidmachine.seekTo", seekTo)
                                try {
                                    // Starting from a non-activity context needs a new task.
                                    if (context !is Activity) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    context.startActivity(intent)
                                } catch (e: Throwable) {
                                    // Any launch failure is logged and swallowed, so the click
                                    // never throws from here.
                                    md.a_2.i(e)
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                val layout = target as ScaleRelativeLayout
                // The drawable listener always runs first; the listener in extra runs after it and
                // is skipped when extra is null.
                layout.drawableClickListener.onClick(layout.drawable)
                (extra as View.OnClickListener?)?.onClick(view)
            }
            10 -> (target as SimilarItem).also {
                // Flips the flag before refreshing the holder and calling selectHook, so both see
                // the new state.
                it.imageItem.selected = !it.imageItem.selected
                it.updateSelection(extra as SimilarItemHolder)
                it.selectHook.invoke()
            }
            11 -> (target as SimilarImageAdapterItem).also { item ->
                ResultUtils.openPreview(
                    item.activity,
                    (extra as SimilarImageViewHolder).binding.item as ImageView,
                    item.imageItem
                )
            }
            12 -> {
                // Throws NullPointerException when called with a null view.
                val selectedView = view!!
                val activity = target as IAPActivity
                // Keeps one option selected: the previous loadingView is cleared, the clicked view
                // replaces it and is marked selected, and its ProductDetails becomes the current
                // choice.
                activity.loadingView?.setSelected(false)
                activity.loadingView = selectedView
                selectedView.isSelected = true
                activity.productDetails = extra as ProductDetails
            }
            else -> kl_2.a(target as kl_2, extra as Function0<*>, view)
        }
    }
}
