/*
 * Decodes an animated WebP held in a ByteBuffer into a drawable resource. decode copies the
 * buffer's remaining bytes, parses them into a WebpImage and picks a sample size from the image
 * and requested dimensions. It then builds a frame decoder over the helper, image, buffer, sample
 * size and frame options, reads the first frame, and wraps decoder plus bitmap in a FrameLoader.
 * handles accepts input only while DISABLE_ANIMATION is false and the sniffed type equals 6.
 */
package glide.webp;

import android.content.Context;
import android.graphics.Bitmap;

import core.DecodedResource;

import pool.BitmapRecycler;
import pool.ByteArrayPool;

import com.bumptech.glide.integration.webp.WebpImage;

import app.media4.MultiRoleHolder;

import appcontext.AppContextHolder;

import decoding.DecodeOption;
import decoding.DecodeOptions;
import decoding.SourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import ui.DrawableState;

import util.DecodeUtils;

import wrappers.DrawableResource;

public final class ByteBufferWebpDecoder
        implements SourceDecoder {

    public final MultiRoleHolder decoderHelper;

    public final Context appContext;

    public static final DecodeOption DISABLE_ANIMATION;

    public ByteBufferWebpDecoder(final Context context, final ByteArrayPool arrayPool, final BitmapRecycler bitmapRecycler) {
        // The application context is kept instead of the context passed in, so the decoder never
        // holds onto a shorter-lived context.
        final Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.decoderHelper = new MultiRoleHolder(bitmapRecycler, arrayPool, 11);
    }

    @Override
    public final DecodedResource decode(final Object source, final int requestedWidth, final int requestedHeight, final DecodeOptions options) {
        final ByteBuffer byteBuffer = (ByteBuffer) source;
        // get advances the buffer's position by the number of bytes read, so after the copy its
        // position sits at its limit; the same buffer in that state is handed to the frame decoder
        // below.
        int remaining = byteBuffer.remaining();
        final byte[] scratchBytes = new byte[remaining];
        byteBuffer.get(scratchBytes, 0, remaining);
        final WebpImage webpImage = WebpImage.create(scratchBytes);
        // The variable now holds the sample size from the image's real size and the requested
        // size, no longer the byte count.
        remaining = DecodeUtils
            .sampleSize(
                webpImage.getWidth(),
                webpImage.getHeight(),
                requestedWidth,
                requestedHeight
            );

        // Frame options come from the caller's DecodeOptions under FrameLoader's key, so each
        // request can carry its own.
        final SupportClickListener webpOptions = (SupportClickListener) options.get(FrameLoader.FRAME_OPTIONS);
        final MultiRoleHolder decoderHelper = this.decoderHelper;
        final SettingsClickListener decoder =
            new SettingsClickListener(
                decoderHelper,
                webpImage,
                byteBuffer,
                remaining,
                webpOptions
            );

        // advance runs before nextFrame, and the bitmap from this first nextFrame call is the one
        // handed to FrameLoader.
        decoder.advance();
        final Bitmap bitmap = decoder.nextFrame();
        // The first bitmap, the frame decoder and the requested size go into one FrameLoader,
        // which is wrapped three levels deep to form the returned resource.
        return new DrawableResource(new AdListenerHolder(new DrawableState(new FrameLoader(com.bumptech.glide.c.a(appContext), decoder, requestedWidth, requestedHeight, bitmap), 2)), 2);
    }

    static {
        // Defaults to FALSE, so animated decoding stays on unless a caller sets this option.
        DISABLE_ANIMATION = DecodeOption.of(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation");
    }

    @Override
    public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
        final ByteBuffer byteBuffer = (ByteBuffer) source;
        // If the option is true the check stops before touching the buffer; a null buffer yields
        // 7, which fails the comparison with 6, so null input is rejected.
        return !(Boolean) options.get(DISABLE_ANIMATION)
                && (byteBuffer == null ? 7
                : AppContextHolder.readType(new com.bumptech.glide.integration.webp.c(byteBuffer, 0))) == 6;
    }
}
