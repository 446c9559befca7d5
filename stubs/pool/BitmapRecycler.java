// Stand-in for Glide's BitmapPool as R8 renamed it (pool.BitmapRecycler) for the glide-webp decoders (not served).
package pool;

public interface BitmapRecycler {
}
