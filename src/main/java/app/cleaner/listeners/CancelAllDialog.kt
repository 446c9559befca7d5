/*
 * Builds a confirmation dialog from the similar-cancel-all layout and fills its message, confirm
 * label and cancel label from string resources. Each label gets a TipController built with this
 * dialog and a code: 0 for confirm and 1 for cancel. Touching outside the dialog dismisses it.
 * show resizes the window after the base class has displayed it.
 */
package app.cleaner.listeners

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import app.dispatch.SwitchFunction0
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.DialogSimilarCancelAllConfirmationBinding
import io.bidmachine.l2_2
import kotlin.math.min

class CancelAllDialog(
    val activity: Activity,
    val confirmCallback: SwitchFunction0
) : Dialog(activity, R.style.Alerts_Dialog) {

    init {
        val binding = DialogSimilarCancelAllConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val contentView = binding.message
        contentView.setText(R.string.similar_cancel_all_confirmation_message)

        val confirmText = binding.confirmAction
        confirmText.setText(R.string.similar_cancel_all_confirmation_confirm)

        val cancelText = binding.cancelAction
        cancelText.setText(R.string.similar_cancel_all_confirmation_cancel)

        confirmText.setOnClickListener(TipController(this, 0))
        cancelText.setOnClickListener(TipController(this, 1))
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        // This is twice l2_2.l(24), so on a narrow screen the capped width leaves that amount free
        // on each side.
        val horizontalInset = l2_2.l(24) * 2
        val width = min(l2_2.l(310), activity.getResources().getDisplayMetrics().widthPixels - horizontalInset)
        getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
