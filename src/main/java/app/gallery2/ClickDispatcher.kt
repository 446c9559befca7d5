/*
 * Routes a view click by caseId. Case 0 passes the owner's imageItem to
 * ErrorMappers.onImageItemClicked, and any other case opens a ShuffleAlbumFragment dialog for that
 * item on the top activity.
 */
package app.gallery2

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torreno.cleaner.main.ShuffleAlbumFragment
import activity.ActivityProvider
import app.prefs.ErrorMappers

class ClickDispatcher(private val owner: SessionHolder, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> ErrorMappers.onImageItemClicked(owner.imageItem)
            else -> {
                // The click does nothing when there is no top activity or when it is not a
                // FragmentActivity.
                val activity = ActivityProvider.topActivity() ?: return
                val item = owner.imageItem
                activity.also { act ->
                    if (act is FragmentActivity) {
                        val dialog = ShuffleAlbumFragment().apply { imageItem = item }
                        dialog.show(act.supportFragmentManager, "")
                    }
                }
            }
        }
    }
}
