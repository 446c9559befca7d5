/*
 * Inflates a sort menu, gives the whole view and its four rows click listeners built with indexes
 * 0 to 4, and keeps four text and icon pairs so updateSelection can highlight one row. The
 * sortSelect callback is held for callers, who set it through the field or the setter.
 */
package com.torreno.cleaner.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui3.SortMenuClickListener
import app.util2.show
import com.atemd.doggy.cleaner.R
import databinding.Logger2

class SortMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textViews = mutableListOf<TextView>()
    private val selectIcons = mutableListOf<ImageView>()

    @JvmField
    var sortSelect: ((Int) -> Unit)? = null

    /** [sortSelect] as VideoCompressFragment sets it (by the setter name). */
    fun setSortSelect(listener: ((Int) -> Unit)?) {
        sortSelect = listener
    }

    init {
        // The layout is inflated into this view, so the ids below are looked up among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_menu_sort, this)

        // findRequiredView throws with the resource name if any id is missing, so a mismatched
        // layout fails at construction.
        val binding = Logger2(
            this,
            findRequiredView<LinearLayout>(R.id.biggestLayout),
            findRequiredView<LinearLayout>(R.id.newestLayout),
            findRequiredView<LinearLayout>(R.id.oldestLayout),
            findRequiredView<ImageView>(R.id.select1),
            findRequiredView<ImageView>(R.id.select2),
            findRequiredView<ImageView>(R.id.select3),
            findRequiredView<ImageView>(R.id.select4),
            findRequiredView<LinearLayout>(R.id.smallestLayout),
            findRequiredView<TextView>(R.id.text1),
            findRequiredView<TextView>(R.id.text2),
            findRequiredView<TextView>(R.id.text3),
            findRequiredView<TextView>(R.id.text4)
        )

        // The whole view gets index 0 and the four rows get 1 to 4.
        setOnClickListener(SortMenuClickListener(this, 0))
        binding.newestLayout.setOnClickListener(SortMenuClickListener(this, 1))
        binding.oldestLayout.setOnClickListener(SortMenuClickListener(this, 2))
        binding.biggestLayout.setOnClickListener(SortMenuClickListener(this, 3))
        binding.smallestLayout.setOnClickListener(SortMenuClickListener(this, 4))

        // List order follows the numbered ids, so index i - 1 in updateSelection means textN and
        // selectN with N equal to i.
        textViews.add(binding.text1)
        textViews.add(binding.text2)
        textViews.add(binding.text3)
        textViews.add(binding.text4)

        selectIcons.add(binding.select1)
        selectIcons.add(binding.select2)
        selectIcons.add(binding.select3)
        selectIcons.add(binding.select4)
    }

    // 查找布局中的子 View，缺失时抛出异常
    private fun <T : View> findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * which 2 selects text2 and shows select2; any value outside 1 to 4, such as defaultSort,
     * deselects every row. Hidden icons are INVISIBLE, so they keep their space and rows do not
     * shift.
     */
    fun updateSelection(which: Int) {
        for (i in 1..4){
            if(i == which){
                textViews[i - 1].isSelected = true
                selectIcons[i - 1].show()
            }else{
                textViews[i - 1].isSelected = false
                selectIcons[i - 1].visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * Lies outside the 1 to 4 range that updateSelection highlights, so it leaves no row
         * selected.
         */
        const val defaultSort = 0
    }
}
