/*
 * Keeps three page indicators in step with the pager: on each page selection, one of the binding
 * views minis, movieCount and photoCount gets the selected drawable and the other two get the
 * unselected one.
 */
package app.ui.gallery

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.year.YearCardActivity

class IndicatorPageListener(private val activity: YearCardActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Each binding view is cast to ImageView, so a view of another type throws
        // ClassCastException here.
        when(position){
            // Page 0 marks minis as the selected indicator.
            0 -> {
                (activity.binding.minis as ImageView).setImageResource(R.drawable.indicator_selected)
                (activity.binding.movieCount as ImageView).setImageResource(R.drawable.indicator_unselect)
                (activity.binding.photoCount as ImageView).setImageResource(R.drawable.indicator_unselect)
            }
            // Page 1 marks movieCount; page 2 and any higher position fall to else and mark
            // photoCount.
            1 -> {
                (activity.binding.minis as ImageView).setImageResource(R.drawable.indicator_unselect)
                (activity.binding.movieCount as ImageView).setImageResource(R.drawable.indicator_selected)
                (activity.binding.photoCount as ImageView).setImageResource(R.drawable.indicator_unselect)
            }
            else -> {
                (activity.binding.minis as ImageView).setImageResource(R.drawable.indicator_unselect)
                (activity.binding.movieCount as ImageView).setImageResource(R.drawable.indicator_unselect)
                (activity.binding.photoCount as ImageView).setImageResource(R.drawable.indicator_selected)
            }
        }
    }
}
