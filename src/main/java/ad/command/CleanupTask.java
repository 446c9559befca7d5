/*
 * ActionTask that, depending on kind, either hands the AdManager to the PhaseController for
 * processing or takes the pairing down.
 */
package ad.command;

import ads.render.ActionTask;
import app.media.util.JsonUrlUtils;
import navigation.AppNavigator;

public final class CleanupTask implements ActionTask {
    public final int kind;
    public final PhaseController phaseController;
    public final AdManager controller;

    public CleanupTask(PhaseController phaseController, AdManager controller, int kind) {
        this.kind = kind;
        this.phaseController = phaseController;
        this.controller = controller;
    }

    @Override
    public void onRun() {
        // Kind 0 only calls process; every other kind, negative ones included, takes the removal
        // path.
        switch (kind) {
            case 0:
                this.phaseController.process(this.controller);
                return;

            default:

                // The removal path first logs, then runs a PhaseControllerAction of kind 2 through
                // runIfPresent, and only after that removes the controller from the
                // PhaseController.
                Object[] args = new Object[] { this.controller };
                AppNavigator.log(phaseController.tag, "removeAndDestroyAdPhaseController (%s)", false, args);
                JsonUrlUtils.runIfPresent(controller, new PhaseControllerAction(phaseController, 2));

            this.phaseController.remove(controller);
    }
    }




}
