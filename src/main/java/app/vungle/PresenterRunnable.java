/*
 * Runs one of three static calls on a stored presenter, chosen by the action code. Code 0 calls
 * r_2.c, code 1 calls r_2.e, and any other value calls r_2.d, each with the presenter given at
 * construction.
 */
package app.vungle;

import com.vungle.ads.internal.presenter.r_2;

public final class PresenterRunnable implements Runnable {

    public final int         action;
    public final r_2 mPresenter;

    public PresenterRunnable(r_2 presenter, int i) {
        this.action = i;
        this.mPresenter = presenter;
    }

    @Override
    public final void run() {
        int i = action;
        r_2 presenter = mPresenter;
        switch (i) {
            case 0:
                r_2.c(presenter);
                break;
            case 1:
                r_2.e(presenter);
                break;
            default:
                r_2.d(presenter);
                break;
        }
    }
}
