/*
 * Wraps a row whose root view is itself a TextView; any other root makes the cast throw.
 */
package app.gallery2

import android.view.View
import android.widget.TextView
import app.loadmore.ItemViewHolder
import app.viewbinding.SingleViewBinding

class TextViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding = SingleViewBinding(itemView as TextView, itemView, 1)
}
