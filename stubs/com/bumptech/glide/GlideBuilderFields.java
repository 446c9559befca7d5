// Stand-in for the R8-renamed fields of Glide's GlideBuilder that MMGlideModule writes (d, f, g, h, i, l, m): each goes
// through the served builder's public setter; an executor is wrapped in a real GlideExecutor, whose constructor is
// package-private, by reflection.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ExecutorService;

public final class GlideBuilderFields {
    private GlideBuilderFields() {}

    /** bitmapPool. */
    public static void d(GlideBuilder builder, BitmapPool pool) { builder.setBitmapPool(pool); }

    /** memoryCache. */
    public static void f(GlideBuilder builder, MemoryCache cache) { builder.setMemoryCache(cache); }

    /** sourceExecutor. */
    public static void g(GlideBuilder builder, ExecutorService executor) { builder.setSourceExecutor(wrap(executor)); }

    /** diskCacheExecutor. */
    public static void h(GlideBuilder builder, ExecutorService executor) { builder.setDiskCacheExecutor(wrap(executor)); }

    /** diskCacheFactory. */
    public static void i(GlideBuilder builder, DiskCache.Factory factory) { builder.setDiskCache(factory); }

    /** logLevel. */
    public static void l(GlideBuilder builder, int logLevel) { builder.setLogLevel(logLevel); }

    /** defaultRequestOptionsFactory. */
    public static void m(GlideBuilder builder, Glide.RequestOptionsFactory factory) { builder.setDefaultRequestOptions(factory); }

    private static GlideExecutor wrap(ExecutorService executor) {
        try {
            java.lang.reflect.Constructor<GlideExecutor> constructor =
                    GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
            constructor.setAccessible(true);
            return constructor.newInstance(executor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
