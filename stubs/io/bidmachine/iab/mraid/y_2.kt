// Stand-in for BidMachine's MRAID view builder (io.bidmachine.iab.mraid.y_2): the settings a MraidView is built with.
package io.bidmachine.iab.mraid

import ads.core.AdMeasurer

class y_2(@JvmField val placementType: Int) {
    /** Cache control, base url, close time, skip offset, close/countdown/progress styles. */
    @JvmField var b: Any? = null
    @JvmField var k: String? = null
    @JvmField var l: Int = 0
    @JvmField var n: Int = 0
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var m: Any? = null
    /** Placeholder timeout, muted, rewarded, load timeout. */
    @JvmField var d: Int = 0
    @JvmField var g: Boolean = false
    @JvmField var h: Boolean = false
    @JvmField var j: Int = 0
    /** The listener, the ad measurer, and whether the view is fullscreen. */
    @JvmField var e: c0_2? = null
    @JvmField var f: AdMeasurer? = null
    @JvmField var q: Boolean = false
}
