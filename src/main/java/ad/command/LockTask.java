/*
 * ActionTask that passes locked to a VisibilityChanger's setVisible and then sets its initialized
 * flag, which DispatchTask kind 1 later clears.
 */
package ad.command;

import ads.render.ActionTask;
import app.repository.holder.VisibilityChanger;

public final class LockTask implements ActionTask {
        public final Object target;
        public final boolean locked;

    public LockTask(Object target, boolean locked) {
        this.target = target;
        this.locked = locked;
    }

    @Override
        public final void onRun() {
        VisibilityChanger ad = (VisibilityChanger) target;
        ad.setVisible(this.locked);
        ad.initialized = true;
    }
}
