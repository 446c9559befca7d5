package app.loadmore

import android.view.View
import android.widget.TextView
import com.atemd.doggy.cleaner.R

/** The load-more footer row: one label. */
class LoadMoreViewHolder(view: View) : ItemViewHolder(view) {
    val label: TextView = view.findViewById(R.id.label)
}
