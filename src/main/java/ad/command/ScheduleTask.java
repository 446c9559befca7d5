/*
 * ActionTask that registers a new ScheduledTask in a TimedActionController's timers and posts it
 * to the main thread after the stored delay.
 */
package ad.command;

import ads.render.ActionTask;
import ads.render.ScheduledTask;
import ads.render.Schedulable;
import ads.render.TimedActionController;
import app.link.MainThread;

public final class ScheduleTask implements ActionTask {
    public final Object target;
    public final long delayMillis;
    public ScheduleTask(Object eventTarget, long j) {
        this.target = eventTarget;
        this.delayMillis = j;
    }
    @Override
    public final void onRun() {
        TimedActionController eventController = (TimedActionController) (Schedulable) this.target;
        ScheduledTask commandTask = new ScheduledTask(eventController);
        eventController.timers.add(commandTask);
        commandTask.delayMillis = this.delayMillis;
        // dueTime is wall-clock based: a delay of 500 at time 1000 gives 1500, and delays of zero
        // or less are posted immediately.
        commandTask.dueTime = System.currentTimeMillis() + (long) commandTask.delayMillis;
        if (commandTask.delayMillis > 0L) MainThread.postDelayed(commandTask, (long) commandTask.delayMillis);
        else MainThread.post(commandTask);
    }
}
