// Stand-in for Glide's executor UncaughtThrowableStrategy as R8 renamed it (controller.PhaseController): logs the throwable.
package controller;

import android.util.Log;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class PhaseController implements GlideExecutor.UncaughtThrowableStrategy {
    @Override
    public void handle(Throwable t) {
        if (t != null) Log.e("GlideExecutor", "Request threw uncaught throwable", t);
    }
}
