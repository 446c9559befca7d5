/*
 * Reads one device, display or telephony value per instance, chosen by requestedValue 0 to 7. Any
 * other number returns the SIM country ISO. Values are read afresh from deviceInfo.appContext on
 * each invoke(). Telephony reads give null when no telephony manager is available.
 */
package io.bidmachine

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import display.getDisplayMetrics
import util.DeviceType
import util.getNetworkType
import util.isTablet
import util.telephonyManager

internal class DeviceInfoValueGetter(
    private val deviceInfo: DeviceInfo,
    // Selects which device value invoke() reads
    private val requestedValue: Int,
) : () -> Any? {
    override fun invoke(): Any? = when(requestedValue) {
        0 -> getDeviceType()
        1 -> isRoaming()
        2 -> isTablet()
        3 -> getCarrierName()
        4 -> getCarrierMccMnc()
        5 -> getConnectionType()
        6 -> getDensityDpi()
        7 -> getSimOperatorName()
        else -> getCarrier()
    }
    private fun getDeviceType(): DeviceType {
        // If the UI mode service lookup fails, uiModeManager is null, so TV detection rests on the
        // leanback feature alone.
        val uiModeManager = try {
            deviceInfo.appContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        } catch (ignored: Throwable) {
            null
        }
        val isTV = uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                || deviceInfo.appContext.packageManager.hasSystemFeature("android.software.leanback")
        // TV is checked first, so a tablet with leanback reports CTV.
        return when {
            isTV -> DeviceType.CTV
            deviceInfo.appContext.isTablet -> DeviceType.TABLET
            else -> DeviceType.PHONE_DEVICE
        }
    }

    private fun isTablet(): Boolean {
        return deviceInfo.appContext.isTablet
    }

    private fun getConnectionType() =
        getNetworkType(deviceInfo.appContext)

    private fun getCarrier(): String? =
        deviceInfo.appContext
            .telephonyManager
            ?.simCountryIso

    private fun getCarrierName(): String? =
        deviceInfo.appContext
            .telephonyManager
            ?.networkOperatorName

    private fun getSimOperatorName(): String? =
        deviceInfo.appContext
            .telephonyManager
            ?.simOperatorName

    private fun getCarrierMccMnc(): String? =
        try {
            deviceInfo.appContext
                .telephonyManager
                ?.networkOperator
                ?.let { networkOperator ->
                    if (networkOperator.length < 3) {
                        return@let null
                    }
                    val mcc = networkOperator.substring(0, 3)
                    // The MNC is everything after the first three characters. For example,
                    // "310260" becomes "310-260", and "310" becomes "310-".
                    val mnc = networkOperator.substring(3)
                    "$mcc-$mnc"
                }
        } catch (ignored: Exception) {
            // Any exception while reading the operator yields null rather than propagating.
            null
        }

    private fun getDensityDpi(): Int {
        return getDisplayMetrics(deviceInfo.appContext).densityDpi
    }

    /**
     * Null means no telephony manager; otherwise this is the network roaming flag.
     */
    private fun isRoaming(): Boolean? {
        return deviceInfo.appContext
            .telephonyManager
            ?.isNetworkRoaming
    }
}
