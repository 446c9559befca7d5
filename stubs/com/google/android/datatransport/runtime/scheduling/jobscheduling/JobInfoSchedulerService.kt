// Stand-in for Google datatransport's JobInfoSchedulerService: no event upload here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

open class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        @JvmField
        var b: Any? = null
    }
}
