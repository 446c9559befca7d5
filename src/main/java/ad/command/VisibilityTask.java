/*
 * ActionTask that hides (kind 0) or shows (any other kind) a VisibilityChanger through
 * AdManager.applyVisibility, passing along the AdManager and a ControlTask whose kind 2 or 3 makes
 * the matching setVisible call.
 */
package ad.command;

import ads.render.ActionTask;
import app.repository.holder.VisibilityChanger;

public final class VisibilityTask implements ActionTask {


    public final int kind;
    public final Object incomingPresentation;
    public final AdManager incomingDisplay;
    public final Integer index;

    public VisibilityTask(Object o, AdManager incomingDisplay, Integer index, int kind) {
        this.kind = kind;
        this.incomingPresentation = o;
        this.incomingDisplay =  incomingDisplay;
        this.index = index;
    }

 @Override
    public final void onRun() {
        switch (kind){
            case 0: {
                VisibilityChanger ad = (VisibilityChanger) incomingPresentation;
                // index only matters as null or not; HideCommand and ShowCommand pass their
                // priority here, so a null priority gives false.
                boolean hasPosition = index != null;
                ControlTask visibilityTask = new ControlTask(ad, 2);
                AdManager.applyVisibility(incomingDisplay, ad, false, hasPosition, visibilityTask);
                return;
            }
            default: {
                VisibilityChanger ad = (VisibilityChanger) incomingPresentation;
                boolean main = index != null;
                ControlTask rollPosition = new ControlTask(ad, 3);
                AdManager.applyVisibility(incomingDisplay, ad, true, main, rollPosition);
                return;
            }
        }
    }

}
