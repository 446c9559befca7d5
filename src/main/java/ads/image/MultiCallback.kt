/*
 * Bundles several unrelated callback roles into one object, and the role is chosen by which
 * interface method the caller invokes. Each method casts the stored target and argument to the
 * types that role needs, so a mismatched pairing fails with a ClassCastException. a() hands the
 * pair to o0_2.a. accept() runs a StateTaskRunner. build() creates a Glide disk cache on first
 * use. get() builds a log message chosen by kind.
 */
package ads.image

import android.content.Context
import com.chartboost.sdk.impl.dl_2
import com.chartboost.sdk.impl.o0_2
import com.chartboost.sdk.impl.w2_2
import com.factory.imageloaderx.glide.MMGlideModule
import functional.ValueConsumer
import imageloader.ImageLoaderSettings
import io.bidmachine.NetworkAdUnit
import logging.LazyMessageSupplier
import tasks.StateTaskArgs

class MultiCallback(
private val target: Any?,
private val argument: Any?,
private val kind: Int
) : ValueConsumer, d0.a_2,
LazyMessageSupplier,
dl_2.b {

    override fun a() {
        o0_2.a(target as o0_2, argument as w2_2)
    }

    override fun accept(o: Any?) {
        (o as StateTaskRunner).run(
            (target as StateTaskArgs).first,
            target.second,
            argument as StateTask
        )
    }

    override fun build(): d0.b? {
        target as MMGlideModule
        // The cache is created only while the module has none, so later calls return the same
        // instance.
        if (target.diskCache == null) {
            // A configured directory wins; otherwise the app-private "ImageCache" directory is
            // used, with mode 0 being Context.MODE_PRIVATE.
            val diskCacheDir = ImageLoaderSettings.diskCacheDir ?: (argument as Context).getDir("ImageCache", 0)
            val configuredSize = ImageLoaderSettings.diskCacheSize
            // Falls back to 300 MB when no size is configured
            val diskCacheSize = if (configuredSize <= 0L) 314572800L else configuredSize
            target.diskCache = y2.c(diskCacheDir, diskCacheSize)
        }
        return target.diskCache
    }

    override fun get(): Any? {
        // Only kind 2 yields the reserve message; every other kind yields the downgrade text.
        return when (kind) {
            2 -> {
                String.format("reserveGAMAd (networkAdUnitId - %s, %s)", (target as NetworkAdUnit).id, argument)
            }
            else -> "Downgrade detected: $target -> $argument"
        }
    }


}
