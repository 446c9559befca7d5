// Stand-in for DashMediaSource of BidMachine's repackaged media3 (not served): only its Factory, which keeps the data-source factory.
package io.bidmachine.media3.exoplayer.dash

import ads.image.WaterfallSession
import android.support.v4.media.f_2

class DashMediaSource {
    class Factory(@JvmField val dataSourceFactory: f_2) : WaterfallSession
}
