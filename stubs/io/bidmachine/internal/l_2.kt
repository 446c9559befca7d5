// Stand-in for BidMachine rendering's auto-size text view (io.bidmachine.internal.l_2): a TextView holding its layout listener in h.
package io.bidmachine.internal

import android.content.Context
import android.widget.TextView
import ads.core.ConnectionController

open class l_2(context: Context) : TextView(context) {
    @JvmField
    var h: ConnectionController? = null
}
