// Stand-in for an R8-merged media3 codec adapter that sits in OpenImageLib's package (x0): wraps a MediaCodec.
package com.flyjingfish.openimagelib;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class x0 {
    /** The codec. */
    public MediaCodec d;
    /** Callback thread helper. */
    public Object e;
    /** Input buffer enqueuer. */
    public Object f;
    /** State. */
    public int c_3;

    /** Configures the codec (state 1 = configured). */
    public static void b(x0 adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        if (adapter.d != null) {
            adapter.d.configure(format, surface, crypto, 0);
        }
        adapter.c_3 = 1;
    }

    public void release() {
        if (d != null) {
            d.release();
        }
        c_3 = 3;
    }
}
