// Stand-in for Glide's BitmapResource as R8 renamed it (bitmaps.PooledBitmap): a bitmap and the pool it returns to.
package bitmaps;

import android.graphics.Bitmap;

import core.DecodedResource;
import pool.BitmapRecycler;

public class PooledBitmap implements DecodedResource {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public PooledBitmap(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null for a null bitmap, as Glide's obtain. */
    public static PooledBitmap obtain(Bitmap bitmap, BitmapRecycler pool) {
        return bitmap == null ? null : new PooledBitmap(bitmap, pool);
    }
}
