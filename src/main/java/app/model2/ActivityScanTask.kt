/*
 * Wraps one suspendable call that passes the held helper and activity to
 * TypedHolder.requestReview.
 */
package app.model2

import android.app.Activity
import app.bridge.TypedHolder

class ActivityScanTask(
    private val helper: TypedHolder,
    private val activity: Activity,
) {
    public suspend fun run() {
        TypedHolder.requestReview(helper, activity)
    }
}
