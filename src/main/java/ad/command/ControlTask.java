/*
 * ActionTask that applies one fixed operation to a VisibilityChanger, picked by kind in pairs: 0–1
 * finish, 2 hide, 3 show, 4–5 dismiss, 6–7 notify a change, 8–9 pause all timed actions, and 10 or
 * any other value, negative included, reschedule them.
 */
package ad.command;

import ads.render.ActionTask;
import ads.render.Dismissible;
import ads.render.Finishable;
import ads.render.Schedulable;
import ads.render.TimedActionController;
import app.repository.holder.VisibilityChanger;

public final class ControlTask implements ActionTask {
    public final VisibilityChanger ad;

    public ControlTask(VisibilityChanger ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final void onRun() {
        // Kinds 2 and 3 are the ones VisibilityTask creates for hiding and showing.
        switch(this.kind) {
            case 0:
                ((Finishable)this.ad).finish();
            break;
            case 1:
                ((Finishable)this.ad).finish();
            break;
            case 2:
                this.ad.setVisible(false);
            break;
            case 3:
                this.ad.setVisible(true);
            break;
            case 4:
                ((Dismissible)this.ad).dismiss();
            break;
            case 5:
                ((Dismissible)this.ad).dismiss();
            break;
            case 6:
                this.ad.notifyChanged();
            break;
            case 7:
                this.ad.notifyChanged();
            break;
            case 8:
                ((TimedActionController)(Schedulable)this.ad).pauseAll();
            break;
            case 9:
                ((TimedActionController)(Schedulable)this.ad).pauseAll();
            break;
            case 10:
                ((TimedActionController)(Schedulable)this.ad).rescheduleAll();
            break;
            default:
                ((TimedActionController)(Schedulable)this.ad).rescheduleAll();
            break;
        }

    }
}
