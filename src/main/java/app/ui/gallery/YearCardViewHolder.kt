/*
 * Resolves the child views of the year-summary card when the holder is built, and wraps the ones
 * it keeps in a NativeAdRequest binding, which CardItem's type-0 bind fills. Lookups run in order.
 * The first missing view makes the run block yield null, which becomes a NullPointerException
 * naming that view's resource.
 */
package app.ui.gallery

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioConstraintLayout
import ads.nativead.NativeAdRequest

class YearCardViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: NativeAdRequest

    init {
        // Every required child view must be present; otherwise report the first missing id
        var id = R.id.allPhotoNum
        binding = run {
            val allPhotoNum = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.allVideoNum
            val allVideoNum = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.cardLayout
            // The layout, guideline and topView lookups are presence checks only, and their
            // results are discarded.
            ViewBindings.findChildViewById<FixAspectRatioConstraintLayout>(itemView, id) ?: return@run null
            id = R.id.cardView
            ViewBindings.findChildViewById<CardView>(itemView, id) ?: return@run null
            id = R.id.guideHor
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.guideHor2
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.guideVertical
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.guideVertical2
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.lineView
            // lineView is looked up as a plain View, so a view of any type with this id passes.
            val lineView = ViewBindings.findChildViewById<View>(itemView, id) ?: return@run null
            id = R.id.photoNum
            val photoNum = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.topView
            ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.videoNum
            val videoNum = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            // The root cast to FrameLayout throws ClassCastException for any other root type. This
            // failure is separate from the missing-view error below.
            NativeAdRequest(
                itemView as FrameLayout,
                allPhotoNum,
                allVideoNum,
                lineView,
                photoNum,
                title,
                videoNum,
                5
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )
    }
}
