// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package og

import android.content.Context
import io.bidmachine.ImageDataImpl

open class SettingsClickListener(private val context: Context) {
    var nativeData: AdUnitHelper? = null
    var icon: ImageDataImpl? = null
    var image: ImageDataImpl? = null
    val logSource: Any? = null

    open fun getAdRequest(): Any? = null
    fun getApplicationContext(): Context = context.applicationContext ?: context

    companion object {
        @JvmStatic fun loadAssets(listener: SettingsClickListener, context: Context, adUnit: AdUnitHelper) {}
    }
}
