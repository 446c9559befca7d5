// Stand-in for BidMachine's Debugger (not served): sets up nothing.
package io.bidmachine

import android.content.Context

object Debugger {
    @JvmStatic fun setup(context: Context) {}
}
