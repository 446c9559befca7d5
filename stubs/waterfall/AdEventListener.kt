// Stand-in for a BidMachine waterfall class missing from the decompiled sources: no ads on this machine.
package waterfall

import ui.AdError2

interface AdEventListener {
    fun onLoadSucceeded(holder: AdResponseHolder, info: AdResultInfo?) {}
    fun onLoadFailed(holder: AdResponseHolder, error: AdError2)
}
