// Stand-in for BidMachine's MRAID script holder (iab library): no remote script on this machine.
package io.bidmachine.iab.mraid

object MraidScript {
    @JvmStatic var remoteScript: String? = null
}
