// Stand-in for Glide's LruResourceCache as R8 renamed it (memory.SizedMemoryCache).
package memory;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class SizedMemoryCache extends LruResourceCache {
    public SizedMemoryCache(long size) {
        super(size);
    }
}
