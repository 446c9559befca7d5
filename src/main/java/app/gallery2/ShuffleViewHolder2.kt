/*
 * Binds the shuffle footer cell by finding goAnother, viewContent and viewDelete in that order
 * when the holder is created. It then wraps them, together with the ConstraintLayout root, in a
 * MultiRoleHelper. A missing view aborts with a NullPointerException naming the first id not
 * found, and a root of another type fails the cast.
 */
package app.gallery2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.core.MultiRoleHelper
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R

class ShuffleViewHolder2(itemView: View) : ItemViewHolder(itemView) {
    val binding: MultiRoleHelper = run {
        // id of the view being looked up, reported if it is missing
        var id = R.id.goAnother
        val goAnother = ViewBindings.findChildViewById<TextView>(itemView, R.id.goAnother)
        if (goAnother != null) {
            id = R.id.viewContent
            val viewContent = ViewBindings.findChildViewById<TextView>(itemView, R.id.viewContent)
            if (viewContent != null) {
                id = R.id.viewDelete
                val viewDelete = ViewBindings.findChildViewById<TextView>(itemView, R.id.viewDelete)
                if (viewDelete != null) {
                    return@run MultiRoleHelper(
                        25, itemView as ConstraintLayout, goAnother, viewContent, viewDelete
                    )
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
