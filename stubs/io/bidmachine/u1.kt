// Stand-in for BidMachine's renamed banner ad callback (io.bidmachine.u1, not served): J hands on the view an ad loaded into.
package io.bidmachine

import android.view.View

interface u1 {
    fun J(view: View)
}
