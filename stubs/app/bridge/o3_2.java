// Stand-in for o3_2 from Google measurement (gms) internals, renamed: the job-service callback.
package app.bridge;

import android.app.job.JobParameters;

public interface o3_2 {
    void b(JobParameters params);
}
