package app.core

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView

/**
 * R8-merged holder of up to seven values: the view bindings of several small layouts (the root in
 * [primary], the views in the other slots) and a plain value tuple. Slots are read by the callers
 * with a cast to what they put there.
 */
class MultiRoleHelper : ViewBinding {

    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var quinary: Any? = null

    @JvmField
    var senary: Any? = null

    @JvmField
    var septenary: Any? = null

    /** A value holder whose other slots are filled later. */
    constructor(value: Any?) {
        this.primary = value
    }

    /** A small layout's binding: its root and three views. */
    constructor(kind: Int, root: View, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.primary = root
        this.secondary = first
        this.tertiary = second
        this.quaternary = third
    }

    /**
     * A dialog's binding: root, three buttons (cancel, sure, close) and then the content text, the
     * icon and the title.
     */
    constructor(root: View, first: Any?, second: Any?, third: Any?, content: Any?, icon: Any?, title: Any?) {
        this.primary = root
        this.quinary = first
        this.senary = second
        this.septenary = third
        this.secondary = content
        this.tertiary = icon
        this.quaternary = title
    }

    override fun getRoot(): View = primary as View

    /** The three views of a small layout's binding, in constructor order (e.g. cell_fold: count, cover, name). */
    val firstView: Any? get() = secondary
    val secondView: Any? get() = tertiary
    val thirdView: Any? get() = quaternary

    /** The url opener's tuple (matcher, scope, dispatchers, error): the result matcher in [primary]. */
    val matcher: app.link.LinkResultMatcher get() = primary as app.link.LinkResultMatcher

    /** item_image_select (kind 23: root, coverIV, imageIv, select): the thumbnail. */
    val imageIv: RoundAspectRatioImageView
        get() = tertiary as RoundAspectRatioImageView

    /** item_image_select: the selection mark. */
    val select: ImageView
        get() = quaternary as ImageView

    /** fragment_shuffle: the pager of the shuffle pages. */
    val viewPager: ViewPager2
        get() = quaternary as ViewPager2

    /** fragment_shuffle: the text shown under the intro animation. */
    val animText: TextView
        get() = tertiary as TextView

    /** fragment_shuffle: the container the intro animation stacks its images in. */
    val animContainer: FrameLayout
        get() = secondary as FrameLayout

    /** cell_shuffle_finish: "another batch". */
    val goAnother: TextView
        get() = secondary as TextView

    /** cell_shuffle_finish: the batch summary. */
    val viewContent: TextView
        get() = tertiary as TextView

    /** cell_shuffle_finish: "view the delete list". */
    val viewDelete: TextView
        get() = quaternary as TextView

    companion object {
        /** Kotlin's lazy under its R8-merged name: a value computed once from initializer. */
        @JvmStatic
        fun create(initializer: Any?): LazyValue = LazyValue(initializer)

        /** Binds fragment_shuffle (root FrameLayout: animContainer, animText, viewPager). */
        @JvmStatic
        fun bind(rootView: View): MultiRoleHelper {
            var id = R.id.animContainer
            val animContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
            if (animContainer != null) {
                id = R.id.animText
                val animText = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (animText != null) {
                    id = R.id.viewPager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, id)
                    if (viewPager != null) {
                        return MultiRoleHelper(0, rootView as FrameLayout, animContainer, animText, viewPager)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
