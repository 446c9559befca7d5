// Stand-in for BidMachine SDK: AdProcessCallback. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

import ui.AdError2

interface AdProcessCallback {
    fun processExpired()
    fun processLoadFail(error: AdError2)
    fun processShowFail(error: AdError2)
}
