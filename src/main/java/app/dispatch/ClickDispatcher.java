/*
 * Routes a dialog click, with the DialogInterface and the clicked button or item index, to zf0.a
 * when the variant is 0 and to zf0.b for any other variant.
 */
package app.dispatch;

import android.content.DialogInterface;

import yads.zf0;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int variant;

    public ClickDispatcher(int n) {
        this.variant = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.variant) {
            default: {
                zf0.b(dialogInterface, n);
                return;
            }
            case 0: 
        }
        zf0.a(dialogInterface, n);
    }
}
