// Stand-in for JobCallback from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import android.app.job.JobParameters;

public interface JobCallback {
    void onJobFinished(JobParameters params);
}
