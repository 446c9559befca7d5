// Stand-in for Glide's ArrayPool as R8 renamed it (pool.ByteArrayPool) for the glide-webp decoders (not served).
package pool;

public interface ByteArrayPool {
}
