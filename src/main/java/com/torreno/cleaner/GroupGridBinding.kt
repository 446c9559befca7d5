package com.torreno.cleaner

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torreno.cleaner.common.widget.SortMenuView

/**
 * The views of activity_group_grid. [storage] is the sort menu (the grid helpers read it under
 * that name).
 */
class GroupGridBinding(
    @JvmField val root: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val selectAll: TextView,
    @JvmField val sort: ImageView,
    @JvmField val delete: FrameLayout,
    @JvmField val deleteText: TextView,
    @JvmField val storage: SortMenuView
) : ViewBinding {
    override fun getRoot(): View = root
}
