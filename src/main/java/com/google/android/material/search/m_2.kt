package com.google.android.material.search

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.torreno.cleaner.main.ShuffleBottomBarView
import com.torreno.cleaner.random.ToggleSeekBar

/**
 * R8-renamed view binding of cell_shuffle_video (root FrameLayout). The one-letter fields follow
 * the views' ids in alphabetical order; f names a view the holder does not pass, so it repeats
 * index. The item joins its two menu buttons, m (share) and j, to ShuffleClickListener 0 and 1:
 * j is the album button.
 */
class m_2(
    @JvmField val root: FrameLayout,
    @JvmField val album: TextView,
    @JvmField val bottomBarView: ShuffleBottomBarView,
    @JvmField val delete: TextView,
    @JvmField val iconPlay: ImageView,
    @JvmField val index: TextView,
    @JvmField val lastTime: TextView,
    @JvmField val location: TextView,
    @JvmField val menuLayout: LinearLayout,
    @JvmField val playerView: PlayerView,
    @JvmField val seekBarGroup: ToggleSeekBar,
    @JvmField val share: TextView,
    @JvmField val simpleLayout: LinearLayout,
    @JvmField val total: TextView,
    @JvmField val volume: ImageView,
) : ViewBinding {
    @JvmField val a: View = album
    @JvmField val b: View = bottomBarView
    @JvmField val c: View = delete
    @JvmField val d: View = iconPlay
    @JvmField val e: View = index
    @JvmField val f: View = index
    @JvmField val g: View = lastTime
    @JvmField val h: View = location
    @JvmField val i: View = menuLayout
    @JvmField val j: View = album
    @JvmField val k: View = playerView
    @JvmField val l: View = seekBarGroup
    @JvmField val m: View = share
    @JvmField val n: View = simpleLayout
    @JvmField val o: View = total
    @JvmField val p: View = volume

    override fun getRoot(): View = root
}
