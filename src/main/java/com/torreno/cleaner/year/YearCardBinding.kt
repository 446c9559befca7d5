package com.torreno.cleaner.year

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/** The views of activity_year_card (hand-written view binding). */
class YearCardBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val close: ImageView,
    @JvmField val indicator1: ImageView,
    @JvmField val indicator2: ImageView,
    @JvmField val indicator3: ImageView,
    @JvmField val save: LinearLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {
    // The page indicator listener names the three dots after the three pages.
    val minis: ImageView get() = indicator1
    val movieCount: ImageView get() = indicator2
    val photoCount: ImageView get() = indicator3

    override fun getRoot(): View = root
}
