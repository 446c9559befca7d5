/*
 * Shares the page's image on kind 0; for any other kind it opens ShuffleAlbumFragment for that
 * image over the top activity.
 */
package app.gallery2

import android.view.View
import activity.ActivityProvider
import androidx.fragment.app.FragmentActivity
import com.torreno.cleaner.main.ShuffleAlbumFragment
import share.ShareHelper

/** Buttons of a shuffle photo page: [kind] 0 shares the photo, 1 opens the move-to-album sheet. */
class ShuffleImageClickListener(private val item: ShuffleImageItem, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> ShareHelper.share(item.imageItem)
            else -> {
                // Nothing opens when the top activity is missing or is not a FragmentActivity,
                // since the sheet needs its supportFragmentManager.
                val activity = ActivityProvider.topActivity()
                if (activity is FragmentActivity) {
                    val dialog = ShuffleAlbumFragment()
                    // The image is set before show, so it is in place before the sheet's lifecycle
                    // starts.
                    dialog.imageItem = item.imageItem
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
        }
    }
}
