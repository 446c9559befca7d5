/*
 * Builds the cell's binding by looking up six required child views in a fixed order when the
 * holder is created. Each lookup runs only after the previous one succeeded. The first view that
 * is not found ends the chain, and its resource name is reported in a NullPointerException. A
 * layout missing any of these ids therefore fails at holder creation rather than later at bind
 * time.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.databinding.CellVideoCompressBinding
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView
import com.factory.framework.ui.RoundTextView

class CompressVideoViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: CellVideoCompressBinding = run {
        // id of the view being looked up, reported if it is missing
        var id = R.id.compressSize
        val compressSize = ViewBindings.findChildViewById<TextView>(itemView, R.id.compressSize)
        if (compressSize != null) {
            // id is reassigned before each lookup so that, on failure, it names the view that was
            // not found. For example, if compressedTip is absent, id stays R.id.compressedTip and
            // the exception reports that name.
            id = R.id.compressedTip
            val compressedTip = ViewBindings.findChildViewById<TextView>(itemView, R.id.compressedTip)
            if (compressedTip != null) {
                id = R.id.duration
                val duration = ViewBindings.findChildViewById<RoundTextView>(itemView, R.id.duration)
                if (duration != null) {
                    id = R.id.imageIv
                    val imageIv =
                        ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.imageIv)
                    if (imageIv != null) {
                        id = R.id.originSize
                        val originSize = ViewBindings.findChildViewById<TextView>(itemView, R.id.originSize)
                        if (originSize != null) {
                            id = R.id.time
                            val time = ViewBindings.findChildViewById<RoundTextView>(itemView, R.id.time)
                            if (time != null) {
                                // itemView is cast to FrameLayout, so a layout with a different
                                // root type throws ClassCastException instead of the missing-view
                                // error.
                                return@run CellVideoCompressBinding(
                                    itemView as FrameLayout,
                                    compressSize,
                                    compressedTip,
                                    duration,
                                    imageIv,
                                    originSize,
                                    time,
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
