/*
 * Routes a click to the album-bar presenter by the mode fixed at construction: mode 0 opens a
 * dialog asking for a new album name, with its callback wired back to the presenter; mode 1 calls
 * presenter.start; every other mode hides the bottom bar.
 */
package app.imagebrowser

import android.view.View
import app.dispatch.TextCallback as SwitchFunction1
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.ui.CommonDialog

class ActionClickListener(
    private val presenter: AlbumBarPresenter,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = presenter.activity
                val dialog1 = CommonDialog(activity, 1)
                dialog1.callback = SwitchFunction1(presenter, 19)
                dialog1.showWithText(
                    activity.getString(R.string.move_to_new_album),
                    activity.getString(R.string.create_album_in_your_gallery),
                    activity.getString(R.string.album_name),
                    activity.getString(R.string.dialog_delete_btn_cancel),
                    activity.getString(R.string.create)
                )
            }

            1 -> presenter.start()
            // Mode 2 and the else branch do the same thing, so any mode other than 0 or 1 acts
            // like 2.
            2 -> presenter.hideBottomBar()
            else -> presenter.hideBottomBar()
        }
    }
}
