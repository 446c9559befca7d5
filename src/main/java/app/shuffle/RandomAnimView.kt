/*
 * Inflates one image item per URI into the container, each sized from the screen width and loaded
 * with Glide, and keeps the item views in itemViews. Each call to showImages first empties both
 * the container and the list, so repeated calls never stack old items under new ones. Items are
 * added transparent and shrunk to 92%, and nothing here makes them visible again.
 */
package app.shuffle

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import io.bidmachine.l2_2 as CommonUtils

class RandomAnimView(
    @JvmField val context: Context,
    @JvmField val container: FrameLayout,
    @JvmField val imageUris: List<String>
) {

    @JvmField
    val itemViews = ArrayList<FrameLayout>()

    @JvmField
    var itemWidth = 0
    @JvmField
    var itemHeight = 0

    @JvmField
    var defaultHeight = 120f

    @JvmField
    var marginStart = 0f

    fun showImages() {
        container.removeAllViews()
        itemViews.clear()

        // Width is 35% of the screen width and height keeps a fixed ratio. For example, a 1000 px
        // wide screen gives 350 px, and 350 * 1.2727273 = 445.45 is truncated to 445 px.
        itemWidth = (context.resources.displayMetrics.widthPixels * 0.35f).toInt()
        itemHeight = (itemWidth * 1.2727273f).toInt()

        // This is 45% of the screen width, so a 1000 px screen gives 450 px; it is only stored
        // here.
        marginStart = (context.resources.displayMetrics.widthPixels * 0.45).toFloat()

        for (uriStr in imageUris) {
            // The item is inflated without a parent, so the layout params built below are the ones
            // addView applies.
            val view = LayoutInflater.from(context).inflate(R.layout.view_random_anmi_item, null, false)
            // The item layout must contain the image view.
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.imageView)
                )
            // The cast throws if the item layout's root is not a FrameLayout.
            val itemView: FrameLayout = view as FrameLayout
            itemView.id = View.generateViewId()
            itemView.alpha = 0f
            itemView.scaleX = 0.92f
            itemView.scaleY = 0.92f
            Glide.with(context).load(uriStr).into(imageView)


            // Every item gets the same size and centre gravity, so all items overlap in the
            // middle, raised by a 60 dp bottom margin.
            val layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight).apply {
                gravity = Gravity.CENTER
                bottomMargin = CommonUtils.dpToPx(60)
            }
            container.addView(itemView, layoutParams)
            itemViews.add(itemView)
        }

    }
}
