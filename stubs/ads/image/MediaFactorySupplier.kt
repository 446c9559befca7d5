// Stand-in for the R8 lambda of BidMachine's repackaged media3 DefaultMediaSourceFactory (renamed ads.image.MediaFactorySupplier):
// builds the DASH/SmoothStreaming/HLS factory class with the data-source factory, as media3's newInstance(clazz, dataSourceFactory) does.
package ads.image

import android.support.v4.media.f_2
import com.google.common.base.Supplier

class MediaFactorySupplier(
    private val factoryClass: Class<out WaterfallSession>,
    private val dataSourceFactory: f_2,
    private val kind: Int,
) : Supplier<WaterfallSession> {
    override fun get(): WaterfallSession =
        factoryClass.getConstructor(f_2::class.java).newInstance(dataSourceFactory)
}
