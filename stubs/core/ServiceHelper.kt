// Stand-in for an R8-merged SDK helper (renamed core.ServiceHelper): a tracking GET request (url, 21) and media3's
// loudness-codec helper (codecs, loudnessController). Sends nothing from this machine.
package core

import android.media.MediaCodec

open class ServiceHelper(@JvmField val url: String?, @JvmField val kind: Int) {
    @JvmField
    val headers: Any = HashMap<String, String?>()

    @JvmField
    var loudnessController: Any? = null

    @JvmField
    val codecs: Any = java.util.HashSet<Any?>()

    open fun send() {}

    open fun unregister(codec: MediaCodec) {
        (codecs as java.util.HashSet<*>).remove(codec)
    }
}
