/*
 * Click handler for a shuffle video page: type 0 shares the owner's imageItem, and any other type
 * opens a ShuffleAlbumFragment dialog for that item on the current activity.
 */
package app.gallery2

import activity.ActivityProvider
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torreno.cleaner.main.ShuffleAlbumFragment
import share.ShareHelper

class ShuffleClickListener(val owner: ShuffleVideoItem, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                ShareHelper.share(owner.imageItem)
            }
            else -> {
                val activity = ActivityProvider.current()
                val item = owner.imageItem
                // When the current activity is not a FragmentActivity, the tap does nothing.
                if (activity is FragmentActivity) {
                    val dialog = ShuffleAlbumFragment()
                    dialog.imageItem = item
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
        }
    }
}
