// Stand-in for ExoPlayer's DrmInitData (an SDK's renamed copy): e the scheme count, b the scheme data (c_3 each one's UUID).
package com.google.android.exoplayer2.drm

import java.util.UUID

open class DrmInitData(@JvmField val b: Array<SchemeData>) {
    @JvmField val e: Int = b.size

    open class SchemeData(@JvmField val c_3: UUID?)
}
