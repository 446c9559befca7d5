/*
 * Decodes the first frame of a WebP held in a ByteBuffer into a single pooled bitmap. The bytes
 * are copied out, parsed into a WebpImage and given a sample size against the maximum dimensions;
 * a frame decoder with default options then produces one bitmap, which is wrapped with the
 * recycler. The frame decoder is cleared in every case once the bitmap has been taken.
 */
package glide.webp;

import android.graphics.Bitmap;

import bitmaps.PooledBitmap;

import pool.BitmapRecycler;
import pool.ByteArrayPool;

import app.media4.MultiRoleHolder;

import com.bumptech.glide.integration.webp.WebpImage;

import decoding.DecodeOption;

import java.nio.ByteBuffer;

import util.DecodeUtils;

public final class WebpAnimatedDecoder {

    public static final DecodeOption DISABLE_BITMAP;

    /**
     * Holds the ByteArrayPool despite its name; WebpDecoderAdapter passes it to readStreamType.
     */
    public final ByteArrayPool bitmapPool;

    /**
     * Holds the BitmapRecycler despite its name; it also receives the decoded bitmap in decode.
     */
    public final BitmapRecycler byteArrayPool;

    public final MultiRoleHolder decodeHelper;

    public WebpAnimatedDecoder(final ByteArrayPool bitmapPool, final BitmapRecycler byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
        // Recycler first, array pool second, the same order ByteBufferWebpDecoder uses for its
        // helper.
        this.decodeHelper = new MultiRoleHolder(this.byteArrayPool, this.bitmapPool, 11);
    }

    public final PooledBitmap decode(
        final ByteBuffer byteBuffer,
        final int maxWidth,
        final int maxHeight
    ) {
        int remaining = byteBuffer.remaining();
        final byte[] byteArray = new byte[remaining];
        // The copy moves the buffer's position to its limit before the same buffer reaches the
        // frame decoder.
        byteBuffer.get(byteArray, 0, remaining);
        final WebpImage fullImage = WebpImage.create(byteArray);

        remaining = DecodeUtils
            .sampleSize(
                fullImage.getWidth(),
                fullImage.getHeight(),
                maxWidth,
                maxHeight
            );

        // Fixed default options are used, so unlike ByteBufferWebpDecoder no per-request frame
        // options apply.
        final SupportClickListener options = SupportClickListener.DEFAULT;
        final MultiRoleHolder decodeHelper = this.decodeHelper;
        final SettingsClickListener decoder =
            new SettingsClickListener(
                decodeHelper,
                fullImage,
                byteBuffer,
                remaining,
                options
            );

        try {
            decoder.advance();
            final Bitmap bitmap = decoder.nextFrame();
            return PooledBitmap.obtain(bitmap, this.byteArrayPool);
        } finally {
            // Runs whether advance, nextFrame or obtain succeed or throw, so the frame decoder is
            // cleared on every path.
            decoder.clear();
        }
    }

    static {
        // Defaults to FALSE, so decoding stays enabled unless a caller sets it.
        DISABLE_BITMAP = DecodeOption.of(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap");
    }

}
