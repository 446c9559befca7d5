// Stand-in for a BidMachine SDK signal helper missing from the decompiled sources: collects nothing.
package device

import android.content.Context

object DeviceUtils {
    @JvmStatic fun getInputLanguageSet(context: Context): Set<String> = emptySet()
    @JvmStatic fun getBatteryLevel(context: Context): Double? = null
    @JvmStatic fun getDeviceName(context: Context): String? = null
    @JvmStatic fun getScreenBrightness(context: Context): Double? = null
}
