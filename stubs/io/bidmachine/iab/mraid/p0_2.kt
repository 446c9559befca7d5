// Stand-in for an obfuscated BidMachine MRAID callback (io.bidmachine.iab.mraid.p0_2): no MRAID here.
package io.bidmachine.iab.mraid

interface p0_2 {
    fun onCancel() {}
    fun unregister() {}
}
