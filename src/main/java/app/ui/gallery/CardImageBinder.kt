/*
 * Shows the year-review card images from the activity's items, matched to cards by index, and
 * hides every card that has no item; it reads items, so it runs after PhotoQueryTask sets them.
 */
package app.ui.gallery

import android.view.View
import app.image.ResultUtils
import com.torreno.cleaner.year.YearReviewActivity
import io.bidmachine.l2_2

class CardImageBinder(private val activity: YearReviewActivity) {
    fun bind() {
        activity.cardImages.forEachIndexed { index, imageView ->
            val cardView = activity.cardViews[index]
            // With 3 items, cards 0 to 2 load an image and cards 3 and up are set to GONE.
            if (index < activity.items.size) {
                ResultUtils.loadImage(
                    imageView,
                    activity.items[index].toString(),
                    l2_2.l(10),
                    4
                )
                imageView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            } else {
                cardView.visibility = View.GONE
            }
        }
    }
}
