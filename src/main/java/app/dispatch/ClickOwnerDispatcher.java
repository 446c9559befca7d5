/*
 * Click listener bound to a z1_2 owner that passes the owner and the clicked view to z1_2.a when
 * kind is 0 and to z1_2.b for any other kind.
 */
package app.dispatch;

import android.view.View;

import yads.z1_2;

public final class ClickOwnerDispatcher implements View.OnClickListener {

    public final int kind;
    public final z1_2 owner;

    public ClickOwnerDispatcher(z1_2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                z1_2.a(this.owner, view);
                return;


            // Every non-zero kind, negatives included, lands here, so there are just two
            // behaviours.
            default:
                z1_2.b(this.owner, view);
                return;
        }
    }

}
