package com.atemd.doggy.cleaner.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding over cell_similar_kept_group (a kept group: "cancel keep", its count and its grid). */
class CellSimilarKeptGroupBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val cancelKeep: TextView,
    @JvmField val photoCount: TextView,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    // The names CardItem reads them by.
    val secondTv2: TextView get() = cancelKeep
    val thirdTv2: TextView get() = photoCount

    override fun getRoot(): View = rootView
}
