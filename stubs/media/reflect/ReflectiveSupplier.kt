// Stand-in for the R8 lambda of BidMachine's repackaged media3 DefaultMediaSourceFactory (renamed media.reflect.ReflectiveSupplier):
// builds a factory class through its no-argument constructor (the RTSP case).
package media.reflect

import ads.image.WaterfallSession
import com.google.common.base.Supplier

class ReflectiveSupplier(private val factoryClass: Class<out WaterfallSession>, private val kind: Int) : Supplier<WaterfallSession> {
    override fun get(): WaterfallSession = factoryClass.getConstructor().newInstance()
}
