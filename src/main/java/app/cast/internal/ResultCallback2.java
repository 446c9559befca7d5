/*
 * Completion listener that reports a join or launch task's result back to the session of its
 * owning controller.
 */
package app.cast.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultCallback2 implements OnCompleteListener {

    public final int kind;
    public final CastConnectionControllerStub owner;

    public ResultCallback2(CastConnectionControllerStub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 labels the result launchApplication; any other kind, including the 1 used for
        // joins, labels it joinApplication.
        switch (this.kind) {
            case 0:
                CastSession.onApplicationConnectionResult(owner.session, "launchApplication", task);
                break;
            default:
                CastSession.onApplicationConnectionResult(owner.session, "joinApplication", task);

        }
    }
}
