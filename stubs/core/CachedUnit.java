// Stand-in for Glide's DiskCacheStrategy constant as R8 renamed it (core.CachedUnit.MODE): Glide's default strategy.
package core;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CachedUnit {
    public static final DiskCacheStrategy MODE = DiskCacheStrategy.AUTOMATIC;

    private CachedUnit() {}
}
