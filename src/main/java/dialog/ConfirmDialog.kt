package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A yes/no dialog: a title, a message, a positive action and a negative button. */
class ConfirmDialog(private val context: Context?) {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    fun title(text: CharSequence?): ConfirmDialog = apply { title = text }

    fun message(text: CharSequence?): ConfirmDialog = apply { message = text }

    fun positiveButton(text: CharSequence?, action: (() -> Unit)?): ConfirmDialog = apply {
        positiveText = text
        positiveAction = action
    }

    fun negativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): ConfirmDialog = apply {
        negativeText = text
        negativeListener = listener
    }

    /** Shows the dialog; nothing happens without a context. */
    fun show(): AlertDialog? {
        val ctx = context ?: return null
        val builder = AlertDialog.Builder(ctx).setTitle(title).setMessage(message)
        if (positiveText != null) builder.setPositiveButton(positiveText) { _, _ -> positiveAction?.invoke() }
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener)
        return builder.show()
    }
}
