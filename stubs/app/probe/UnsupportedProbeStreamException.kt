// Stand-in for media3's UnrecognizedInputFormatException as the progressive-media slice throws it (renamed).
package app.probe

import java.io.IOException

open class UnsupportedProbeStreamException(
    message: String?,
    cause: Throwable?,
    @JvmField val contentIsMalformed: Boolean,
    @JvmField val dataType: Int,
) : IOException(message, cause)
