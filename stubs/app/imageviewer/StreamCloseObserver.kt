// Stand-in for OpenImage internals (renamed): StreamCloseObserver. Only the members callers use; no ads, nothing recorded.
package app.imageviewer

import androidx.lifecycle.LifecycleObserver
import java.io.InputStream

open class StreamCloseObserver(
    @JvmField var helper: ImageOpenHelper,
    holders: Array<InputStream?>,
    key: String
) : LifecycleObserver
