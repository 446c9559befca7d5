// Stand-in for glide-webp's WebpHeaderParser ByteBuffer reader as R8 renamed it (com.bumptech.glide.integration.webp.c;
// not served): the buffer's bytes from its position.
package com.bumptech.glide.integration.webp;

import java.nio.ByteBuffer;

public class c {
    public final ByteBuffer buffer;

    public c(ByteBuffer buffer, int unused) {
        this.buffer = buffer;
    }

    /** Up to count bytes from the buffer's position; the buffer itself is not moved. */
    public byte[] head(int count) {
        ByteBuffer view = buffer.duplicate();
        byte[] out = new byte[Math.min(count, view.remaining())];
        view.get(out);
        return out;
    }
}
