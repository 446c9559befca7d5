// Stand-in for an R8 lambda of BidMachine's repackaged media3 (renamed androidx.media3.common.g_2): the progressive-media
// factory supplier. BidMachine's ProgressiveMediaSource is not served, so it supplies no factory.
package androidx.media3.common

import ads.image.WaterfallSession
import com.google.common.base.Supplier

class g_2(private val owner: Any?, private val dataSourceFactory: Any?, private val kind: Int) : Supplier<WaterfallSession?> {
    override fun get(): WaterfallSession? = null
}
