/*
 * Collects a title, a message and up to two buttons through chained setters that each return this
 * same instance. show() then builds and shows an AppCompat AlertDialog from whatever was set. The
 * setters can be called in any order or repeated, and the last value wins. A button whose text is
 * null is left off the dialog.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A plain message dialog: a title, a message, a negative and a positive button. */
class MessageDialog(private val context: Context) {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveText: CharSequence? = null
    private var positiveAction: (() -> Unit)? = null

    fun title(text: CharSequence?): MessageDialog = apply { title = text }

    fun message(text: CharSequence?): MessageDialog = apply { message = text }

    fun negativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): MessageDialog = apply {
        negativeText = text
        negativeListener = listener
    }

    fun positiveButton(text: CharSequence?, action: () -> Unit): MessageDialog = apply {
        positiveText = text
        positiveAction = action
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener)
        // The click reads positiveAction when the button is pressed, not when show() runs, so a
        // later positiveButton call changes what an open dialog does.
        if (positiveText != null) builder.setPositiveButton(positiveText) { _, _ -> positiveAction?.invoke() }
        return builder.show()
    }
}
