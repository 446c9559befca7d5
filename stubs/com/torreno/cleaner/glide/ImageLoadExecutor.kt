// Stand-in for OpenImageLib's image-size loader as androidx.media3.exoplayer.source.h_2 (SDK code, nothing constructs it) names it: posts on the main thread.
package com.torreno.cleaner.glide

import android.os.Handler
import android.os.Looper

open class ImageLoadExecutor {
    @JvmField val handler = Handler(Looper.getMainLooper())
}
