/*
 * Resolves the child views of a movie-card row when the holder is built, and wraps the ones it
 * keeps in a CacheIndex binding. Lookups run in a fixed order. A missing view ends the block early
 * with null, which becomes a NullPointerException naming the resource of the id last tried.
 * Layouts, guidelines, topView and videoLayout are only checked for presence and are not kept.
 */
package app.ui.gallery

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import cache.index.CacheIndex
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioConstraintLayout

class MovieCardViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: CacheIndex

    init {
        // Every required child view must be present; otherwise report the first missing id
        var id = R.id.bottomLayout
        binding = run {
            // return@run null leaves only the run block, not init, so the elvis after the block
            // can throw.
            ViewBindings.findChildViewById<LinearLayout>(itemView, id) ?: return@run null
            id = R.id.cardLayout
            ViewBindings.findChildViewById<FixAspectRatioConstraintLayout>(itemView, id) ?: return@run null
            id = R.id.cardView
            ViewBindings.findChildViewById<CardView>(itemView, id) ?: return@run null
            id = R.id.contentLayout
            ViewBindings.findChildViewById<LinearLayout>(itemView, id) ?: return@run null
            id = R.id.guideHor
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.guideHor2
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.guideVertical
            ViewBindings.findChildViewById<Guideline>(itemView, id) ?: return@run null
            id = R.id.minis
            val minis = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.movieCount
            val movieCount = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.movieLayout
            ViewBindings.findChildViewById<LinearLayout>(itemView, id) ?: return@run null
            id = R.id.screenShotCount
            val screenShotCount = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.shotTv1
            val shotTv1 = ViewBindings.findChildViewById<FrameLayout>(itemView, id) ?: return@run null
            id = R.id.topView
            ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.videoLayout
            ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            id = R.id.videoNum
            val videoNum = ViewBindings.findChildViewById<TextView>(itemView, id) ?: return@run null
            // The root is cast to FrameLayout, so a layout with any other root type throws
            // ClassCastException here rather than the missing-view error.
            CacheIndex(
                itemView as FrameLayout,
                minis,
                movieCount,
                screenShotCount,
                shotTv1,
                videoNum,
                10
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )
    }
}
