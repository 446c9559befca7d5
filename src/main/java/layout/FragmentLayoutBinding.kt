package layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * One binding type for two layouts; what each field holds depends on the constructor:
 * fragment_manual_tab: actionView = delete, countView = photoNum, primaryView = progressBar,
 * secondaryView = progressText; fragment_manual_type: primaryView = screenCount,
 * countView = videoCount, secondaryView = videoLayout, actionView = screenLayout.
 */
class FragmentLayoutBinding : ViewBinding {
    @JvmField val rootView: ViewGroup
    @JvmField val actionView: Any?
    @JvmField val countView: Any?
    @JvmField val primaryView: Any?
    @JvmField val secondaryView: Any?
    @JvmField val kind: Int

    constructor(
        root: ConstraintLayout,
        delete: TextView,
        photoNum: TextView,
        progressBar: ProgressBar,
        progressText: TextView,
        kind: Int
    ) {
        rootView = root
        actionView = delete
        countView = photoNum
        primaryView = progressBar
        secondaryView = progressText
        this.kind = kind
    }

    constructor(
        root: LinearLayout,
        screenCount: TextView,
        screenLayout: LinearLayout,
        typeDivider: View,
        videoCount: TextView,
        videoLayout: LinearLayout
    ) {
        rootView = root
        primaryView = screenCount
        actionView = screenLayout
        countView = videoCount
        secondaryView = videoLayout
        this.kind = 0
    }

    override fun getRoot(): View = rootView
}
