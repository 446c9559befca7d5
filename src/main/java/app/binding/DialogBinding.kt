package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torreno.cleaner.common.widget.SortMenuView

/** The views of activity_similar_image (hand-written view binding). */
class DialogBinding(
    @JvmField val root: FrameLayout,
    @JvmField val autoSelect: FrameLayout,
    @JvmField val autoSelect10: TextView,
    @JvmField val autoSelect100: TextView,
    @JvmField val autoSelect200: TextView,
    @JvmField val autoSelect50: TextView,
    @JvmField val autoSelectAll: TextView,
    @JvmField val autoSelectMenu: LinearLayout,
    @JvmField val autoSelectMenuScrim: View,
    @JvmField val avatarEntry: FrameLayout,
    @JvmField val back: FrameLayout,
    @JvmField val badge: TextView,
    @JvmField val cancelSelect: FrameLayout,
    @JvmField val delete: FrameLayout,
    @JvmField val deleteText: TextView,
    @JvmField val header: FrameLayout,
    @JvmField val headerGlass: View,
    @JvmField val keepList: TextView,
    @JvmField val recyclerview: RecyclerView,
    @JvmField val similarityFilter: LinearLayout,
    @JvmField val similarityHigh: TextView,
    @JvmField val similarityLow: TextView,
    @JvmField val similarityMedium: TextView,
    @JvmField val sortMenu: ImageView,
    @JvmField val sortMenuView: SortMenuView,
    @JvmField val statistics: TextView,
    @JvmField val title: TextView
) : ViewBinding {
    /** The sort menu, as the click listeners name it. */
    val badgeView: SortMenuView get() = sortMenuView

    override fun getRoot(): View = root
}
