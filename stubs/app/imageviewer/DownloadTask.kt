// Stand-in for OpenImage's renamed download-completion handler (not served); only its constructor is called.
package app.imageviewer

import app.cache.CacheProvider
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.y0_2
import com.flyjingfish.openimagelib.y_2
import java.io.File
import java.lang.ref.WeakReference

class DownloadTask(
    helper: ImageOpenHelper, provider: CacheProvider, url: String, file: File, activity: WeakReference<*>,
    cancelled: BooleanArray, callbacks: MutableMap<String, Any>, key: String, owner: OpenImageActivity,
    info: y0_2, callback: y_2
)
