/*
 * Dispatches one click to one of four fragment actions, picked by the fixed onClickAction code: 0
 * closes, 1 opens a create-album dialog, 2 starts a save, and any other value reshuffles the
 * images. The handler keeps no state of its own. It reads and writes the fragment's selectionMode,
 * selection, saver and images. After a save is handed to the saver, selectionMode stays true, and
 * this handler does not clear it on that path.
 */
package app.similar

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.DialogBinding
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundTextView
import com.torreno.cleaner.common.ui.CommonDialog
import com.torreno.cleaner.main.ShuffleAlbumFragment
import app.dispatch.TextCallback as FragmentCallback
import app.dispatch.DispatchFunction as FragmentListCallback
import logging.Logger2

/** Click actions of the shuffle album screen, chosen by [onClickAction]. */
class AlbumClickHandler(
    val f: ShuffleAlbumFragment,
    val onClickAction: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (onClickAction) {
            0 -> f.dismiss()
            1 -> {
                // dialog asking for the name of a new album
                val activity = f.activity
                // The dialog needs a host activity, so a click on a detached fragment does
                // nothing.
                if (activity != null) {
                    val dialog = CommonDialog(activity, 0)
                    // Confirming calls back into the fragment through FragmentCallback with code
                    // 21; the entered name is not read here.
                    dialog.onConfirm = FragmentCallback(f, 21)
                    val title = f.getString(R.string.move_to_new_album)
                    val desc = f.getString(R.string.create_album_in_your_gallery)
                    val hint = f.getString(R.string.album_name)
                    val cancelBtnText = f.getString(R.string.dialog_delete_btn_cancel)
                    val positiveBtnText = f.getString(R.string.create)
                    // The binding and each of its views are cast to fixed widget types, so a
                    // different dialog layout would throw ClassCastException here.
                    val views = dialog.binding as DialogBinding
                    (views.titleView as TextView).text = title
                    (views.descView as TextView).text = desc
                    (views.inputView as EditText).hint = hint
                    (views.cancelView as RoundTextView).text = cancelBtnText
                    val confirm = views.confirmView as RoundTextView
                    confirm.text = positiveBtnText
                    // Confirm starts disabled, so the dialog cannot be confirmed until something
                    // else enables the button.
                    confirm.isEnabled = false
                    dialog.show()
                }
            }
            2 -> {
                // save the current items, unless a save is already running
                if (!f.selectionMode) {
                    val adapter = f.selection
                    val items = adapter.items()
                    if (!items.isEmpty()) {
                        val targets = adapter.saveTargets()
                        // Every item needs a save target. With 5 items and 4 targets nothing is
                        // saved and a failure toast shows instead.
                        if (targets.size != items.size) {
                            Logger2.showToast(R.string.save_photo_fail)
                        } else {
                            // The flag is set before the save call so that a repeated click during
                            // the save is dropped.
                            f.selectionMode = true
                            val saver = f.saver
                            if (saver != null) {
                                saver.save(targets, FragmentListCallback(f, items, 22))
                            } else {
                                // With no saver the guard is released again, so a later click can
                                // retry.
                                f.selectionMode = false
                                Logger2.showToast(R.string.save_photo_fail)
                            }
                        }
                    }
                }
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here; an empty list is left as it is and
                // not re-rendered.
                if (!f.images.isEmpty()) {
                    // shuffled() returns a new list, so the property is reassigned and not changed
                    // in place.
                    f.images = f.images.shuffled()
                    f.render()
                }
            }
        }
    }
}
