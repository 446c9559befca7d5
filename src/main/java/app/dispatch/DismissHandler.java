/*
 * Forwards every dialog dismissal to t81.a, passing the dismissed DialogInterface unchanged.
 */
package app.dispatch;

import android.content.DialogInterface;

import yads.t81;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        t81.a(dialogInterface);
    }
}
