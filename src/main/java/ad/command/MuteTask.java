package ad.command;

import ads.render.ActionTask;
import ads.render.Mutable;

/**
 * ActionTask that calls mute on a Mutable target for kind 0 and unmute for any other kind, passing
 * the stored Integer value unchanged in both cases.
 */
public final class MuteTask implements ActionTask {

    public final Integer value;
    public final Object target;
    public final int kind;

    public MuteTask(Object o,Integer value,int kind) {
        this.kind = kind;
        this.target = o;
        this.value = value;
    }

    @Override
    public final void onRun() {
        switch(this.kind) {
            case 0:
                ((Mutable)this.target).mute(this.value);
            break;
            default:
                ((Mutable)this.target).unmute(this.value);
        }

    }


}
