package app.imagebrowser

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.cement.BaseItemBinder
import appcontext.AppContextHolder
import app.dispatch.DeferredAction
import app.dispatch.DispatchFunction0
import app.gallery2.AlbumCellViewHolder
import app.gallery2.AlbumLegacyItem
import app.gallery2.AlbumViewHolder2
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.util3.MathUtils
import navigation.AppNavigator
import app.util2.CommonUtils
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.ui.CommonDialog
import unnamed.ImageTransition
import unnamed.AnimationListener as TransitionEndListener

/**
 * kind 1 binds AlbumViewHolder2 (the create-album card). Every other kind binds
 * AlbumCellViewHolder.
 */
class ThumbnailClickDelegate(val owner: AlbumSelectionPanel, val kind: Int) : BaseItemBinder(
    when (kind) {
        1 -> AlbumViewHolder2::class.java
        else -> AlbumCellViewHolder::class.java
    }
) {
    override fun resolveView(holder: ItemViewHolder): View? =
        when (kind) {
            0 -> (holder as AlbumCellViewHolder).itemView
            else -> (holder as AlbumViewHolder2).itemView
        }

    // kind 0 stages the current image into the tapped album. It does nothing when there is no
    // current item or it has no content URI.
    override fun onItemClick(view: View, holder: ItemViewHolder, position: Int, item: ItemModel) {
        when (kind) {
            0 -> {
                val holder2 = holder as AlbumCellViewHolder
                val albumItem = item as AlbumLegacyItem
                val current = ImageBrowserHelper.currentItem(owner.activity)
                if (current != null && current.contentUri != null) {
                    // Runs only when the transition ends, through onEnd below.
                    val action = DeferredAction(owner, current, 4, albumItem)
                    val binding = owner.activity.binding
                    val targetView = binding.closeIcon
                    CommonUtils.show(targetView)
                    val location = IntArray(2)
                    // Window coordinates of the tapped cell are the base of the flight offset.
                    view.getLocationInWindow(location)
                    val deleteBackAction = ImageTransition(targetView).apply {
                        var startX = location[0].toFloat()
                        val arrowX = io.bidmachine.l2_2.l(15).toFloat()
                        // For a cell at x = 200 this gives 200 + l(15). pivotY is set the same
                        // way, but subtracted.
                        this.pivotX = startX + arrowX
                        var startY = location[1].toFloat()
                        val arrowY = io.bidmachine.l2_2.l(55).toFloat()
                        this.pivotY = startY - arrowY
                        this.startScaleX = 0.1f
                        this.startScaleY = 0.1f
                        // clamp leaves 1.0 and 0.5 unchanged. These two fields are used below as
                        // the start and end alpha, not as scales.
                        this.endScaleX = MathUtils.clamp(1.0f, 0.0f, 1.0f)
                        this.endScaleY = MathUtils.clamp(0.5f, 0.0f, 1.0f)
                        this.duration = 300L
                        this.startDelay = 300L
                        this.useInstantTransform = true
                        this.running = true
                        this.interpolator = AccelerateInterpolator()
                        this.onEnd = DispatchFunction0(owner, action, 26)
                        // Remember the view's current state
                        this.endTranslationX = targetView.translationX
                        this.endTranslationY = targetView.translationY
                        this.endScaleXTarget = targetView.scaleX
                        this.endScaleYTarget = targetView.scaleY
                        this.endAlpha = targetView.alpha
                    }
                    // Translation is an offset from the icon's laid-out position. The icon moves
                    // by the cell's window coordinates rather than to them.
                    val animator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, 0.0f, deleteBackAction.pivotX)
                    val animator1 = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, 0.0f, deleteBackAction.pivotY)
                    // Shrinks from 1.0 to 0.1. The view pivot was set to 0, so scaling is anchored
                    // at the top-left corner.
                    val animator2 = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 1.0f, deleteBackAction.startScaleX)
                    val animator3 = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 1.0f, deleteBackAction.startScaleY)
                    // Fades from 1.0 to 0.5.
                    val animator4 = ObjectAnimator.ofFloat(
                        targetView,
                        View.ALPHA,
                        deleteBackAction.endScaleX,
                        deleteBackAction.endScaleY
                    )
                    val set = AnimatorSet()
                    set.playTogether(animator, animator1, animator2, animator3, animator4)
                    // The set's 300 ms duration overrides each child's duration.
                    set.duration = deleteBackAction.duration
                    // The set starts at once. The transition's 300 ms startDelay is not applied to
                    // it.
                    set.startDelay = 0L
                    set.interpolator = deleteBackAction.interpolator
                    set.addListener(TransitionEndListener(deleteBackAction, 1))
                    set.start()
                    val animOpener = AppContextHolder.AppContext
                    AppNavigator.open(animOpener)
                }
            }

            else -> {
                // Any kind other than 0 opens the new-album dialog. The result goes to
                // AlbumCommitCallback(owner, 1).
                val holder2 = holder as AlbumViewHolder2
                val activity = owner.activity
                val dialog = CommonDialog(activity, 1)
                val callback = AlbumCommitCallback(owner, 1)
                dialog.callback = callback
                val titleRes = activity.getString(R.string.move_to_new_album)
                val descRes = activity.getString(R.string.create_album_in_your_gallery)
                val hintRes = activity.getString(R.string.album_name)
                val cancelRes = activity.getString(R.string.dialog_delete_btn_cancel)
                val okRes = activity.getString(R.string.create)
                dialog.showWithText(titleRes, descRes, hintRes, cancelRes, okRes)
            }
        }
    }
}
