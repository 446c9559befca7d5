package app.cleaner.listeners

import android.view.View

/**
 * The buttons of [CancelAllDialog]: kind 0 (confirm) runs the dialog's confirm callback, then
 * closes it; kind 1 (cancel) only closes it.
 */
class TipController(private val dialog: CancelAllDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            dialog.confirmCallback.invoke()
        }
        dialog.dismiss()
    }
}
