/*
 * Holds the views of two layouts in one ViewBinding. The first constructor looks up the common
 * dialog's title, description, input, icon and two buttons by id from an inflated root. The second
 * receives the similar-photos screen's views already resolved and only stores them. Each
 * constructor initialises only its own lateinit group, so reading a field of the other group
 * throws UninitializedPropertyAccessException. confirmButton and badgeView are read-only aliases
 * of confirmView and sortMenuView, and the private setters keep every view fixed after
 * construction.
 */
package app.binding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundTextView
import com.torreno.cleaner.common.widget.SortMenuView

/**
 * Two bindings merged into one class (as R8 left them): the common dialog's views (layout
 * dialog_common: title, description, input, icon, two buttons), built from its root, and the
 * similar-photos screen's views, built from all of them. Each constructor fills its own fields.
 */
class DialogBinding : ViewBinding {
    /**
     * Set by both constructors and returned by getRoot: the dialog's inflated root, or the
     * screen's FrameLayout.
     */
    private val root: View

    // The common dialog.
    lateinit var titleView: TextView
        private set
    lateinit var descView: TextView
        private set
    lateinit var inputView: EditText
        private set
    lateinit var iconView: ImageView
        private set
    lateinit var cancelView: RoundTextView
        private set
    lateinit var confirmView: RoundTextView
        private set

    /** The confirm button, as the text watchers name it. */
    val confirmButton: RoundTextView get() = confirmView

    // The similar-photos screen.
    lateinit var autoSelect: FrameLayout
        /**
         * Set only by the second constructor; in an instance built from the dialog root this group
         * and the aliases over it stay unset.
         */
        private set
    lateinit var autoSelect10: TextView
        private set
    lateinit var autoSelect100: TextView
        private set
    lateinit var autoSelect200: TextView
        private set
    lateinit var autoSelect50: TextView
        private set
    lateinit var autoSelectAll: TextView
        private set
    lateinit var autoSelectMenu: LinearLayout
        private set
    lateinit var autoSelectMenuScrim: View
        private set
    lateinit var avatarEntry: FrameLayout
        private set
    lateinit var back: FrameLayout
        private set
    lateinit var badge: TextView
        private set
    lateinit var cancelSelect: FrameLayout
        private set
    lateinit var delete: FrameLayout
        private set
    lateinit var deleteText: TextView
        private set
    lateinit var header: FrameLayout
        private set
    lateinit var headerGlass: View
        private set
    lateinit var keepList: TextView
        private set
    lateinit var recyclerview: RecyclerView
        private set
    lateinit var similarityFilter: LinearLayout
        private set
    lateinit var similarityHigh: TextView
        private set
    lateinit var similarityLow: TextView
        private set
    lateinit var similarityMedium: TextView
        private set
    lateinit var sortMenu: ImageView
        private set
    lateinit var sortMenuView: SortMenuView
        private set
    lateinit var statistics: TextView
        private set
    lateinit var title: TextView
        private set

    /** The sort menu, as the click listeners name it. */
    val badgeView: SortMenuView get() = sortMenuView

    /**
     * Each lookup is assigned to a non-null lateinit property, so a missing id fails here with a
     * null check, and a view of another type fails with a cast error, rather than at first use.
     */
    constructor(root: View) {
        this.root = root
        titleView = root.findViewById(R.id.title)
        descView = root.findViewById(R.id.desc)
        inputView = root.findViewById(R.id.input)
        iconView = root.findViewById(R.id.icon)
        // The ids differ from the field names: cancel is R.id.negative and confirm is R.id.sure.
        cancelView = root.findViewById(R.id.negative)
        confirmView = root.findViewById(R.id.sure)
    }

    /**
     * Does no lookup and no check; the caller resolves every view and passes them in this order.
     * The dialog fields, and with them confirmButton, stay uninitialised.
     */
    constructor(
        root: FrameLayout,
        autoSelect: FrameLayout,
        autoSelect10: TextView,
        autoSelect100: TextView,
        autoSelect200: TextView,
        autoSelect50: TextView,
        autoSelectAll: TextView,
        autoSelectMenu: LinearLayout,
        autoSelectMenuScrim: View,
        avatarEntry: FrameLayout,
        back: FrameLayout,
        badge: TextView,
        cancelSelect: FrameLayout,
        delete: FrameLayout,
        deleteText: TextView,
        header: FrameLayout,
        headerGlass: View,
        keepList: TextView,
        recyclerview: RecyclerView,
        similarityFilter: LinearLayout,
        similarityHigh: TextView,
        similarityLow: TextView,
        similarityMedium: TextView,
        sortMenu: ImageView,
        sortMenuView: SortMenuView,
        statistics: TextView,
        title: TextView
    ) {
        // root is declared as View, so the FrameLayout is kept only as a View and getRoot returns
        // it under that type.
        this.root = root
        this.autoSelect = autoSelect
        this.autoSelect10 = autoSelect10
        this.autoSelect100 = autoSelect100
        this.autoSelect200 = autoSelect200
        this.autoSelect50 = autoSelect50
        this.autoSelectAll = autoSelectAll
        this.autoSelectMenu = autoSelectMenu
        this.autoSelectMenuScrim = autoSelectMenuScrim
        this.avatarEntry = avatarEntry
        this.back = back
        this.badge = badge
        this.cancelSelect = cancelSelect
        this.delete = delete
        this.deleteText = deleteText
        this.header = header
        this.headerGlass = headerGlass
        this.keepList = keepList
        this.recyclerview = recyclerview
        this.similarityFilter = similarityFilter
        this.similarityHigh = similarityHigh
        this.similarityLow = similarityLow
        this.similarityMedium = similarityMedium
        this.sortMenu = sortMenu
        this.sortMenuView = sortMenuView
        this.statistics = statistics
        this.title = title
    }

    /**
     * Returns whichever root the chosen constructor stored.
     */
    override fun getRoot(): View = root
}
