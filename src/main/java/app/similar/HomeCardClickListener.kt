/*
 * Handles clicks on MainFragment's home cards, with type selecting the destination. Types 0 and 1
 * open SimilarActivity with the extra "type" set to 4 or 5. Type 2 switches MainActivity to tab 2.
 * Type 3, type 4 and every other value open GroupGridActivity. Each of these passes a localized
 * title, the images of the large-video, short-video or screenshots group, and mode 1, 2 or 3.
 */
package app.similar

import android.content.Intent
import android.view.View
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.GroupGridActivity
import com.torreno.cleaner.image.SimilarActivity
import com.torreno.cleaner.main.MainActivity
import com.torreno.cleaner.main.MainFragment
import io.bidmachine.l2_2

class HomeCardClickListener(
    private val fragment: MainFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = fragment.activity
                val intent = Intent(activity, SimilarActivity::class.java)
                intent.putExtra("type", 4)
                // Nothing starts when the fragment has no activity, because the call goes through
                // a null-safe access.
                activity?.startActivity(intent)
            }
            1 -> {
                val activity = fragment.activity
                val intent = Intent(activity, SimilarActivity::class.java)
                intent.putExtra("type", 5)
                activity?.startActivity(intent)
            }
            2 -> {
                (fragment.activity as? MainActivity)?.initTabs(2)
            }
            3 -> {
                GroupGridActivity.start(
                    fragment.activity,
                    l2_2.n(R.string.large_videos),
                    fragment.binding.bigVideoGroup.images,
                    1
                )
            }

            4 -> {
                GroupGridActivity.start(
                    fragment.activity,
                    l2_2.n(R.string._2s_video),
                    fragment.binding.smallVideoGroup.images,
                    2
                )
            }

            else -> {
                // Any type above 4, or any negative type, lands here and opens the screenshots
                // group.
                GroupGridActivity.start(
                    fragment.activity,
                    l2_2.n(R.string.screenshots),
                    fragment.binding.screenshotsGroup.images,
                    3
                )
            }
        }
    }

}
