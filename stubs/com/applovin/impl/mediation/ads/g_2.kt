// Stand-in for OpenImage's R8-renamed cached-file task (merged under com.applovin.impl.mediation.ads.g_2, not served): runs the cleanup it is given.
package com.applovin.impl.mediation.ads

import android.content.Context
import app.task.ImageTaskExecutor
import java.io.File

class g_2(executor: ImageTaskExecutor, context: Context, file: File?, flag: Boolean, private val cleanup: Runnable) : Runnable {
    override fun run() = cleanup.run()
}
