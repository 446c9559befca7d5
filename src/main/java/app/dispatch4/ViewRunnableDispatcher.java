/*
 * Packages a call on a stored m_2 owner and View as a Runnable. Kind 0 runs m_2.b and any other
 * kind runs m_2.a, and run() returns nothing.
 */
package app.dispatch4;

import android.view.View;

import com.chartboost.sdk.impl.m_2;

public final class ViewRunnableDispatcher implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final m_2 owner;
    public final View view;

    public ViewRunnableDispatcher(m_2 owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            m_2.a(this.owner, this.view);
        } else {
            m_2.b(this.owner, this.view);
        }
    }
}
