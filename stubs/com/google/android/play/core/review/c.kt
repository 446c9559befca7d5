// Stand-in for Play In-App Review's obfuscated ReviewManager (c): hands on to the served ReviewManager.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task

open class c(@JvmField val service: f_2) : ReviewManager {
    /** requestReviewFlow under its obfuscated name. */
    fun b(): Task<ReviewInfo> = requestReviewFlow()

    /** launchReviewFlow under its obfuscated name. */
    fun a(activity: Activity, info: ReviewInfo): Task<Void> = launchReviewFlow(activity, info)

    override fun requestReviewFlow(): Task<ReviewInfo> = service.manager.requestReviewFlow()

    override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
        service.manager.launchReviewFlow(activity, info)
}
