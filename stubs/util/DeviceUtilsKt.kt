// Stand-in for a BidMachine SDK device helper missing from the decompiled sources: neutral values.
@file:JvmName("DeviceUtilsKt")

package util

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager

val Context.isTablet: Boolean
    get() = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

val Context.telephonyManager: TelephonyManager?
    get() = runCatching { getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager }.getOrNull()

fun getNetworkType(context: Context): Int = 0
