// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ConnectivityReceiver(@JvmField val monitor: Any?, @JvmField val type: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
