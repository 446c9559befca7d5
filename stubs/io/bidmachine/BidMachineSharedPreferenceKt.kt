// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.Context

object BidMachineSharedPreferenceKt {
    @JvmStatic fun obtainBMIFV(context: Context, source: Any?): String? = null
    @JvmStatic fun generateBMIFV(context: Context, ttlSessions: Int): String? = null
    @JvmStatic fun getBMIFVTtlSessionCountRemaining(context: Context): Int = 0
    @JvmStatic fun setBMIFVTtlSessionCountRemaining(context: Context, count: Int) {}
    @JvmStatic fun increaseBMIFVTtlSessionCountRemaining(context: Context, by: Int) {}
    @JvmStatic fun decreaseBMIFVTtlSessionCountRemaining(context: Context, by: Int) {}
    @JvmStatic fun setLastBMIFVTtlSessionCount(context: Context, count: Int) {}
}
