// Stand-in for glide-webp's WebpDownsampler as R8 renamed it (glide.webp.PhaseController; not served): decodes through the
// platform's BitmapFactory into a pooled bitmap.
package glide.webp;

import android.graphics.BitmapFactory;

import bitmaps.PooledBitmap;
import core.DecodedResource;
import decoding.DecodeOption;
import decoding.DecodeOptions;
import pool.BitmapRecycler;
import pool.ByteArrayPool;

import java.io.InputStream;

public class PhaseController {
    public static final DecodeOption DISABLE_DECODER = DecodeOption.of(Boolean.FALSE,
            "com.bumptech.glide.integration.webp.decoder.WebpDownsampler.DisableDecoder");
    public static final DecodeOption SKIP_DECODER = DecodeOption.of(Boolean.FALSE,
            "com.bumptech.glide.integration.webp.decoder.WebpDownsampler.SystemDecoder");

    public final ByteArrayPool arrayPool;
    public final BitmapRecycler bitmapPool;

    public PhaseController(ByteArrayPool arrayPool, BitmapRecycler bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
    }

    public DecodedResource decode(InputStream in, int width, int height, DecodeOptions options) {
        // Width, height and options are ignored and the stream decodes at full size, whereas
        // glide-webp's WebpDownsampler scales it toward the requested size.
        return PooledBitmap.obtain(BitmapFactory.decodeStream(in), bitmapPool);
    }

    public DecodedResource decodeBuffered(InputStream in, int width, int height, DecodeOptions options) {
        return decode(in, width, height, options);
    }
}
