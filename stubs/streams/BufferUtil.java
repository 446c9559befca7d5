// Stand-in for Glide's ByteBufferUtil as R8 renamed it (streams.BufferUtil): its reusable temp-bytes reference.
package streams;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtil {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private BufferUtil() {}
}
