/*
 * When the popup is dismissed, cancels the runnable held in the binding's animator field on the
 * handler held in loadingFlag, then runs the optional dismiss callback stored in the helper's
 * quaternary slot.
 */
package app.address;

import android.os.Handler;
import android.widget.PopupWindow;

import app.core.MultiRoleHelper;
import callbacks.BindingRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BackgroundBinding host;

    public PopupDismissListener(BackgroundBinding backgroundBinding) {
        this.host = backgroundBinding;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        BackgroundBinding backgroundBinding = this.host;
        Handler handler = (Handler) backgroundBinding.loadingFlag;
        BindingRunnable dispatchRunnable = (BindingRunnable) backgroundBinding.animator;
        // Drops any pending posts of that runnable so it cannot run after dismissal.
        handler.removeCallbacks(dispatchRunnable);
        Function0<Unit> function0 = (Function0) ((MultiRoleHelper) backgroundBinding.background).quaternary;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
