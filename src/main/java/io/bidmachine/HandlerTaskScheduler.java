/*
 * Schedules expiration tasks on one shared Android Handler. Scheduling clears the task's canceled
 * flag and posts the task after the delay in milliseconds. Cancelling sets the flag and removes
 * every pending post of that task.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import expiration.ExpirationTask;
import util.DialogContextFinder;

public final class HandlerTaskScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public void cancelTask(@NonNull ExpirationTask task) {
        task.canceled.set(true);
        DialogContextFinder.handler.removeCallbacks(task);
    }

    @Override
    public void scheduleTask(@NonNull ExpirationTask task, long delay) {
        task.canceled.set(false);
        DialogContextFinder.handler.postDelayed(task, delay);
    }
}
