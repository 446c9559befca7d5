/*
 * Adapts a PhaseController to the SourceDecoder interface for two input kinds chosen by
 * decoderType. handles requires both DISABLE_DECODER and SKIP_DECODER to be false, then passes the
 * sniffed type to isSupportedType rather than comparing it with one value. decode sends buffers
 * through decodeBuffered and streams through decode.
 */
package glide.webp;

import core.DecodedResource;

import appcontext.AppContextHolder;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import streams.BufferInputStream;
import streams.BufferUtil;

public final class WebpStaticDecoder
        implements SourceDecoder {

    // 0 decodes from a ByteBuffer, any other value from an InputStream
    public final int decoderType;

    public final PhaseController decoder;

    public WebpStaticDecoder(final PhaseController decoder, final int decoderType) {
        this.decoderType = decoderType;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
        // The source must match decoderType, otherwise the cast in the chosen branch throws
        // ClassCastException.
        switch (decoderType) {
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer) source;
                // If either option is true the ternary yields false without reading the source;
                // otherwise a null buffer becomes 7 before it is passed to isSupportedType.
                return !((Boolean) options.get(PhaseController.DISABLE_DECODER)).booleanValue()
                        && !((Boolean) options.get(PhaseController.SKIP_DECODER)).booleanValue()
                        ? AppContextHolder.isSupportedType(byteBuffer == null ? 7
                        : AppContextHolder.readType(new com.bumptech.glide.integration.webp.c(byteBuffer, 0))) : false;
            }
            default: {
                final InputStream inputStream = (InputStream) source;
                final PhaseController decoder = this.decoder;
                // Sniffs with the controller's own array pool; the same two options gate this path
                // as the buffer path.
                return !((Boolean) options.get(PhaseController.DISABLE_DECODER)).booleanValue()
                        && !((Boolean) options.get(PhaseController.SKIP_DECODER)).booleanValue()
                        ? AppContextHolder.isSupportedType(AppContextHolder.readStreamType(inputStream, decoder.arrayPool)) : false;
            }
        }
    }

    @Override
    public final DecodedResource decode(final Object source, final int width, final int height, final DecodeOptions options) throws IOException {
        // Read once before the switch so both branches share the same controller.
        final PhaseController decoder = this.decoder;
        switch (decoderType) {
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer) source;
                final AtomicReference bufferRef = BufferUtil.BUFFER_REF;
                // The buffer is wrapped as an InputStream and sent to decodeBuffered, a different
                // entry point from the one plain streams use below.
                return decoder.decodeBuffered(new BufferInputStream(byteBuffer), width, height, options);
            }
            default:
                return decoder.decode((InputStream) source, width, height, options);
        }
    }
}
