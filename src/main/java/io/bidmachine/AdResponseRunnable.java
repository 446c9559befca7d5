/*
 * Runs one of two static tasks on a non-null ad response: code 0 runs its scheduled task, and any
 * other code runs its delayed task.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

public final class AdResponseRunnable implements Runnable {

    @NonNull
    public final AdResponse adResponse;
    public final int type;

    public AdResponseRunnable(int type, @NonNull AdResponse adResponse) {
        this.adResponse = adResponse;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                AdResponse.runScheduledTask(adResponse);
                break;
            default:
                AdResponse.runDelayedTask(adResponse);
                break;
        }
    }
}
