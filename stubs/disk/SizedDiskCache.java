// Stand-in for the Glide pool MMGlideModule builds with a byte size (R8-renamed disk.SizedDiskCache): Glide's LruBitmapPool.
package disk;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

public class SizedDiskCache extends LruBitmapPool {
    public SizedDiskCache(long maxSize) {
        super(maxSize);
    }
}
