/*
 * Click handler for CommonDialog buttons. It forwards the click to a DialogInterface listener with
 * the positive or negative button constant, then dismisses the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final CommonDialog dialog;
    public final int buttonType;
    public DialogButtonListener(CommonDialog dialog, DialogInterface.OnClickListener listener, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the positive button and tolerates a null listener. Any other value is treated
        // as negative and calls the listener unconditionally, so it must not be null.
        switch (this.buttonType){
            case 0: {
                Dialog dialog = this.dialog;
                DialogInterface.OnClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                this.listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
                return;
            }
        }
    }
}
