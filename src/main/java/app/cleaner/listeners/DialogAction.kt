package app.cleaner.listeners

import android.content.DialogInterface
import android.view.View
import com.torreno.cleaner.image.SimilarActivity

/**
 * The buttons of the similar screen's leave dialog: 0 deletes the selection, 1 leaves without
 * deleting.
 */
class DialogAction(private val activity: SimilarActivity, private val kind: Int) :
    View.OnClickListener, DialogInterface.OnClickListener, () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.requestDelete()
            else -> activity.finish()
        }
    }

    override fun onClick(v: View?) = invoke()

    override fun onClick(dialog: DialogInterface?, which: Int) = invoke()
}
