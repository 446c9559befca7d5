// Stand-in for media3's MediaItem as the renamed AdGroup slice holds it (an item with a source uri).
package media.common

import android.net.Uri

open class ResponseCallback(@JvmField val source: Source) {
    class Source(@JvmField val uri: Uri?)
}
