/*
 * Adapts WebpAnimatedDecoder to the SourceDecoder interface for two input kinds chosen by
 * decoderType. Both paths refuse input while DISABLE_BITMAP is set and accept only a sniffed type
 * of 6. Decoding always ends in WebpAnimatedDecoder.decode; the stream path first reads all bytes
 * into memory.
 */
package glide.webp;

import core.DecodedResource;

import appcontext.AppContextHolder;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import util.DecodeUtils;

public final class WebpDecoderAdapter
        implements SourceDecoder {

    // 0 decodes from a ByteBuffer, any other value from an InputStream
    public final int decoderType;

    public final WebpAnimatedDecoder animatedDecoder;

    public WebpDecoderAdapter(final WebpAnimatedDecoder decoder, final int decoderType) {
        this.decoderType = decoderType;
        this.animatedDecoder = decoder;
    }

    @Override
    public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
        // The source must match decoderType, otherwise the cast in the chosen branch throws
        // ClassCastException.
        switch (decoderType) {
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer) source;
                // A null buffer gives 7, which never equals 6, so null is rejected without
                // reading.
                return !(Boolean) options.get(WebpAnimatedDecoder.DISABLE_BITMAP)
                        && (byteBuffer == null ? 7
                        : AppContextHolder.readType(new com.bumptech.glide.integration.webp.c(byteBuffer, 0))) == 6;
            }
            default: {
                final InputStream inputStream = (InputStream) source;
                final WebpAnimatedDecoder animatedDecoder = this.animatedDecoder;
                // Sniffing uses the decoder's ByteArrayPool, held in its field named bitmapPool.
                return !(Boolean) options.get(WebpAnimatedDecoder.DISABLE_BITMAP)
                        && AppContextHolder.readStreamType(inputStream, animatedDecoder.bitmapPool) == 6;
            }
        }
    }

    @Override
    public final DecodedResource decode(final Object source, final int width, final int height, final DecodeOptions options) {
        switch (decoderType) {
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer) source;
                // The buffer is consumed, its position ending at its limit.
                return this.animatedDecoder.decode(byteBuffer, width, height);
            }
            default: {
                final InputStream inputStream = (InputStream) source;
                final WebpAnimatedDecoder animatedDecoder = this.animatedDecoder;
                final byte[] bytes = DecodeUtils.readBytes(inputStream);
                // A null read result gives a null resource rather than an exception.
                return bytes == null ? null : animatedDecoder.decode(ByteBuffer.wrap(bytes), width, height);
            }
        }
    }
}
