package app.imagebrowser

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R

/** Holder of the browser's end page (cell_image_last): logo, message, "go to unmarked" tag, done button. */
class LastPhotoViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding = Binding(itemView)

    class Binding(val root: View) {
        val icon: ImageView = root.findViewById(R.id.icon)
        val message: TextView = root.findViewById(R.id.message)
        val tag: TextView = root.findViewById(R.id.tag)
        val button: TextView = root.findViewById(R.id.button)
    }
}
