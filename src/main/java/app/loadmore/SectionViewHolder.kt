package app.loadmore

import android.view.View
import android.widget.TextView

/** A section header row; its title view is found by the factory. */
class SectionViewHolder(view: View) : ItemViewHolder(view) {
    var titleView: TextView? = null
}
