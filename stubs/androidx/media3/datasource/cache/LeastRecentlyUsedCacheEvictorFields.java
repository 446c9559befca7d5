// Stand-in for the R8 name (a) of LeastRecentlyUsedCacheEvictor's private static compare, which the merged comparator
// androidx.media3.datasource.cache.a_2 calls; reached by reflection on the served class.
package androidx.media3.datasource.cache;

public final class LeastRecentlyUsedCacheEvictorFields {
    private LeastRecentlyUsedCacheEvictorFields() {}

    public static int a(CacheSpan lhs, CacheSpan rhs) {
        try {
            java.lang.reflect.Method method = LeastRecentlyUsedCacheEvictor.class.getDeclaredMethod("compare", CacheSpan.class, CacheSpan.class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, lhs, rhs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
