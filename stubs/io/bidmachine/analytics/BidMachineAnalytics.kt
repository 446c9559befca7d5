// Stand-in for BidMachine analytics: records nothing.
package io.bidmachine.analytics

import android.content.Context

object BidMachineAnalytics {
    @JvmStatic fun initialize(context: Context) {}
    @JvmStatic fun configure(context: Context, config: AnalyticsConfig) {}
}
