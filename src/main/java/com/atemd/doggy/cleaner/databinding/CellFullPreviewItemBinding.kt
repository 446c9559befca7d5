/*
 * Groups the views of one full-preview grid cell, which its caller finds and passes in; it has no
 * inflate or bind and checks nothing itself.
 */
package com.atemd.doggy.cleaner.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.factory.framework.ui.FixAspectRatioFrameLayout
import com.factory.framework.ui.RoundAspectRatioImageView

/** View binding over res/layout/cell_full_preview_item.xml (one cell of the full-preview grid). */
class CellFullPreviewItemBinding(
    @JvmField val rootView: FixAspectRatioFrameLayout,
    @JvmField val coverIV: ImageView,
    @JvmField val duration: TextView,
    @JvmField val flagIv: ImageView,
    @JvmField val image: RoundAspectRatioImageView,
    @JvmField val select: ImageView,
    @JvmField val selectIndexIv: ImageView,
) : ViewBinding {
    /**
     * Typed as View, so code that needs the FixAspectRatioFrameLayout type reads rootView instead.
     */
    override fun getRoot(): View = rootView
}
