/*
 * Bundles the views of one compress-list row, found by the caller and passed in; it does no lookup
 * or null check itself.
 */
package com.atemd.doggy.cleaner.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.factory.framework.ui.RoundAspectRatioImageView
import com.factory.framework.ui.RoundTextView

/** View binding over res/layout/cell_video_compress.xml (one row of the compress list). */
class CellVideoCompressBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val compressSize: TextView,
    @JvmField val compressedTip: TextView,
    @JvmField val duration: RoundTextView,
    @JvmField val imageIv: RoundAspectRatioImageView,
    @JvmField val originSize: TextView,
    @JvmField val time: RoundTextView,
) : ViewBinding {
    /**
     * Returns the root typed as View; the FrameLayout type is available through rootView.
     */
    override fun getRoot(): View = rootView
}
