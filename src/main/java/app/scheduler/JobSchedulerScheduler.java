/*
 * Stores a job id, a component name pointing at the PlatformScheduler service and the system
 * JobScheduler, with the component and scheduler both taken from the application context in the
 * constructor.
 */
package app.scheduler;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.media3.exoplayer.scheduler.PlatformScheduler;

import java.util.Objects;

import exoutil.Util2;

public final class JobSchedulerScheduler implements Scheduler {

    /**
     * Bits 0x1 to 0x8 are always set and 16 only from SDK 26, giving 31 on SDK 26 and later and 15
     * before.
     */
    public static final int SUPPORTED_REQUIREMENTS = (Util2.SDK_INT >= 26 ? 16 : 0) | 0xf;

    public final int jobId;

    public final ComponentName componentName;
    public final JobScheduler jobScheduler;

    public JobSchedulerScheduler(Context context, int jobId) {
        Context applicationContext = context.getApplicationContext();

        this.jobId = jobId;
        this.componentName = new ComponentName(applicationContext, PlatformScheduler.PlatformSchedulerService.class);

        JobScheduler jobScheduler =
                (JobScheduler) applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Throws NullPointerException at construction if the system returns no job scheduler
        // service.
        this.jobScheduler = Objects.requireNonNull(jobScheduler);
    }

}
