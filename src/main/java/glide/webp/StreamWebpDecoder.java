/*
 * Decodes an animated WebP from an InputStream by reading the whole stream into a byte array,
 * wrapping it in a ByteBuffer and handing it to the ByteBufferWebpDecoder. handles checks this
 * class's own DISABLE_ANIMATION option and sniffs the stream type with the held array pool,
 * accepting only type 6.
 */
package glide.webp;

import core.DecodedResource;

import pool.ByteArrayPool;

import appcontext.AppContextHolder;

import decoding.DecodeOption;
import decoding.DecodeOptions;
import decoding.SourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import util.DecodeUtils;

public final class StreamWebpDecoder
        implements SourceDecoder {

    public final ByteBufferWebpDecoder byteBufferDecoder;

    /**
     * Used only in handles, as the pool passed to readStreamType.
     */
    public final ByteArrayPool bitmapPool;

    public static final DecodeOption DISABLE_ANIMATION;

    public StreamWebpDecoder(final ByteBufferWebpDecoder byteBufferDecoder, final ByteArrayPool bitmapPool) {
        this.byteBufferDecoder = byteBufferDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodedResource decode(final Object source, final int requestedWidth, final int requestedHeight, final DecodeOptions options) {
        final byte[] inputStreamBytes = DecodeUtils.readBytes((InputStream) source);
        // A null byte array from readBytes makes decode return null instead of reaching the buffer
        // decoder.
        if (inputStreamBytes == null) {
            return null;
        } else {
            // wrap shares the array without copying, with position 0 and limit at the array's
            // length, so the delegate sees every byte read.
            final ByteBuffer byteBuffer = ByteBuffer.wrap(inputStreamBytes);
            return this.byteBufferDecoder.decode(
                byteBuffer,
                requestedWidth,
                requestedHeight,
                options
            );
        }
    }

    static {
        // This key differs from ByteBufferWebpDecoder's, so setting one option does not turn off
        // the other decoder.
        DISABLE_ANIMATION = DecodeOption.of(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder.DisableAnimation");
    }

    @Override
    public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
        final InputStream inputStream = (InputStream) source;
        // Only this class's option is checked here, not the one the delegate defines.
        return !(Boolean) options.get(DISABLE_ANIMATION)
                && AppContextHolder.readStreamType(inputStream, this.bitmapPool) == 6;
    }
}
