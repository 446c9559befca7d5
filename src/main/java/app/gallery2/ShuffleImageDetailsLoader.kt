package app.gallery2

import android.widget.TextView
import app.address.AddressUtil
import app.address.MediaDetails
import app.address.MediaLocationUtils
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.SuspendTask
import kotlin.jvm.internal.Ref

/**
 * Reads the photo's EXIF details into [detailsRef] (the date click shows them) and writes the
 * address resolved from its GPS position into the page's location line. A recycled holder that
 * now shows another item is left alone.
 */
class ShuffleImageDetailsLoader(
    private val item: ShuffleImageItem,
    private val detailsRef: Ref.ObjectRef<MediaDetails>,
    private val holder: BrowserItemHolderContext,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : SuspendTask {

    override suspend fun run(scope: CoroutineScope) {
        val uri = item.imageItem.contentUri ?: return
        val context = AppContextHolder.getContext()
        val details = MediaLocationUtils.readMediaDetails(context, uri)
        detailsRef.element = details
        val lat = details.latitude ?: return
        val lon = details.longitude ?: return
        val address = AddressUtil.getAddressLine(context, lat, lon)
        if (address.isNullOrEmpty()) return
        details.address = address
        withContext(Dispatchers.Main) {
            if (holder.model === item) {
                (holder.binding.location as TextView).text = address
            }
        }
    }
}
