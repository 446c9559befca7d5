/*
 * ActionTask that forwards a stored argument to a target, casting both according to kind: 0
 * resolves a click on a TimedActionController, 1 sets an AdElement on a VisibilityChanger, and any
 * other kind starts a Startable with a String.
 */
package ad.command;

import ads.element.AdElement;
import ads.render.ActionTask;
import ads.render.Startable;
import ads.render.TimedActionController;
import app.media.util.ActionInput;
import app.repository.holder.VisibilityChanger;

public final class ClickTask implements ActionTask {

    /**
     * Target and argument are untyped, so a mismatch with kind surfaces as a ClassCastException
     * when onRun casts them.
     */
    public final Object target;

    public final Object argument;
    public final int kind;


    public ClickTask(Object o, Object argument, int kind) {
        this.kind = kind;
        this.target = o;
        this.argument = argument;
    }

    @Override
    public final void onRun() {
        switch(this.kind) {
            case 0:
                ((TimedActionController)this.target).onClickResolved(((ActionInput)this.argument).value);
            break;
            case 1:
                ((VisibilityChanger)this.target).setElement((AdElement)this.argument);
            break;
            default:
                 ((Startable)this.target).start((String)this.argument);
        }

    }



}
