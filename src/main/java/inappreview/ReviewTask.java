/*
 * Runnable base for review work: run calls execute and routes any Exception into the optional
 * completion source, so the caller's Task fails instead of the exception escaping run. With the
 * no-argument constructor the source is null, and such exceptions are dropped.
 */
package inappreview;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {

    public final TaskCompletionSource completionSource;

    public ReviewTask() {
        this.completionSource = null;
    }

    public ReviewTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception exception) {
            TaskCompletionSource completionSource = this.completionSource;
            if (completionSource != null) {
                completionSource.trySetException(exception);
            }
        }
    }
}
