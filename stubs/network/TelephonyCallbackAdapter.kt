// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package network

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

open class TelephonyCallbackAdapter(@JvmField val monitor: NetworkTypeMonitor, @JvmField val type: Int) :
    TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        monitor.report(5)
    }
}
