// Stand-in for Glide's BitmapResource (renamed BitmapResourceWrapper): wraps a bitmap with its pool.
package app.bitmapres

import android.graphics.Bitmap
import app.load.LoadedResource
import bitmappool.BitmapRecycler

open class BitmapResourceWrapper(private val bitmap: Bitmap, @JvmField val recycler: BitmapRecycler) : LoadedResource {
    override fun get(): Any? = bitmap

    companion object {
        @JvmStatic
        fun obtain(bitmap: Bitmap?, recycler: BitmapRecycler): BitmapResourceWrapper? = if (bitmap == null) null else BitmapResourceWrapper(bitmap, recycler)
    }
}
