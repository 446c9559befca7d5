/*
 * ActionTask with three behaviours picked by kind: 0 repeats a Repeatable, 1 releases a visibility
 * lock and restores the last requested visibility, and any other kind drives a countdown on a b
 * view, advancing its ProgressTimer, publishing progress and seconds left, and reposting itself
 * after 16 ms until the timer reaches its duration.
 */
package ad.command;

import ads.render.ActionTask;
import ads.render.Repeatable;
import adview.ProgressListener;
import adview.ProgressTimer;
import android.os.SystemClock;
import app.link.MainThread;
import app.repository.holder.VisibilityChanger;
import io.bidmachine.rendering.internal.view.b;

public final class DispatchTask implements ActionTask {

    public final int kind;
    public DispatchTask(Object o, int kind) {
        this.kind = kind;
        this.target = o;
        }

    public final Object target;

    @Override
    public final void onRun() {
        switch (this.kind) {
            case 0:{
                ((Repeatable) this.target).repeat();
                return;}
            case 1:{
                VisibilityChanger adapterDelegate = (VisibilityChanger) this.target;
                // Clearing initialized before setVisible undoes what LockTask set, then
                // lastVisible is reapplied.
                adapterDelegate.initialized = false;
                adapterDelegate.setVisible(adapterDelegate.lastVisible);
                return;}

            default:{
                b adRevealView = (b) this.target;
                // Ticking is skipped only when adRevealView.q is true and the view is not shown;
                // in that case lastTimestamp moves to now, so the skipped time is not added on the
                // next tick.
                int shouldTick = adRevealView.q && !adRevealView.isShown() ? 0 : 1;
                ProgressTimer timer = adRevealView.g;
                if (shouldTick != 0) {
                    if (timer.running) {
                        long now = SystemClock.elapsedRealtime();
                        long delta = now - timer.lastTimestamp;
                        // Elapsed grows by the time since the last tick and is capped at duration,
                        // e.g. duration 5000, elapsed 4990 and delta 16 give 5000.
                        timer.elapsed = Math.min(timer.duration, timer.elapsed + delta);
                        timer.lastTimestamp = now;
                    }
                } else {
                    timer.lastTimestamp = SystemClock.elapsedRealtime();
                }
                long duration = timer.duration;
                long elapsed = timer.elapsed;
                if (shouldTick != 0) {
                    // With duration 5000 and elapsed 1200 this gives progress 24.0 and ceil(3800 /
                    // 1000.0) = 4 seconds left.
                    float newProgress = (elapsed * 100f) / duration;
                    int newSecondsLeft = (int) Math.ceil((duration - elapsed) / 1000.0);
                    if (newProgress >= 0f || newProgress <= 100) {
                        adRevealView.n = newProgress;
                    }
                    adRevealView.o = newSecondsLeft;
                    adRevealView.postInvalidate();
                }
                // Once elapsed reaches duration the task stops reposting; onFinished is called
                // only if compareAndSet(false, true) succeeds and a listener is set.
                if (timer.elapsed >= timer.duration) {
                    if (adRevealView.h.compareAndSet(false, true)) {
                        ProgressListener commandChain = adRevealView.i;
                        if (commandChain != null) {
                            commandChain.onFinished();
                        }
                    }
                } else MainThread.postDelayed(this, 16);
            }
        }
    }



}
