package com.atemd.doggy.cleaner.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view-binding role of the R8-merged cache.index.CacheIndex: a root and five views in named
 * slots, read back with a cast (custom_seekbar_layout: play time, default bar, drag bar, time row,
 * total time; fragment_video_compress: list, saved size, sort menu, sort button, subtitle).
 */
class SlotBinding(
    @JvmField val content: View,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val storage: Any?,
    @JvmField val fallback: Any?,
    @JvmField val version: Int,
) : ViewBinding {
    override fun getRoot(): View = content
}
