package app.list

import android.view.View
import android.widget.TextView
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R

/** The empty-state row (cell_empty_data): one text. */
class EmptyViewHolder(view: View) : ItemViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text)
}

/** The dark empty-state row (cell_empty_data_dark): one text. */
class EmptyDarkViewHolder(view: View) : ItemViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text)
}
