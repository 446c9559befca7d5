// Stand-in for Meta Audience Network's DynamicLoaderFactory (not served): its media view API loads no ad.
package com.facebook.ads.internal.dynamicloading

import android.content.Context
import com.facebook.ads.MediaView

object DynamicLoaderFactory {
    @JvmStatic fun makeLoader(context: Context): DynamicLoader = DynamicLoader()

    class DynamicLoader {
        fun createMediaViewApi(): MediaViewApi = MediaViewApi()
    }

    class MediaViewApi {
        fun initialize(params: MediaView.AdViewConstructorParams, view: MediaView) {}
    }
}
