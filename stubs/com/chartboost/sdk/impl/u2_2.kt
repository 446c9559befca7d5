// Stand-in for Chartboost's renamed u2_2 (not served): it hands a task's success value to its pending result.
package com.chartboost.sdk.impl

import app.dispatch4.PendingResult

object u2_2 {
    @JvmStatic fun a(pending: PendingResult, result: Any?) {
        pending.result = result
    }
}
