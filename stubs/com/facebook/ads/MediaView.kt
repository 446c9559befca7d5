// Stand-in for Meta Audience Network's MediaView (not served): a plain frame whose media API shows nothing; only the members called.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory

open class MediaView(context: Context) : FrameLayout(context) {
    @JvmField var mAdComponentViewApi: Any? = null
    @JvmField var mConstructorParams: AdViewConstructorParams = AdViewConstructorParams(context)
    @JvmField var mMediaViewApi: DynamicLoaderFactory.MediaViewApi = DynamicLoaderFactory.makeLoader(context).createMediaViewApi()

    open fun attachAdComponentViewApi(api: Any?) {
        mAdComponentViewApi = api
    }

    class AdViewConstructorParams(@JvmField val context: Context)
}
