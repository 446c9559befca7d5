// Stand-in for glide-webp's WebpFrameLoader as R8 renamed it (glide.webp.FrameLoader; not served): the decoder, the
// requested size and the first frame; FRAME_OPTIONS is the frame-cache-strategy option.
package glide.webp;

import android.graphics.Bitmap;

import decoding.DecodeOption;

public class FrameLoader {
    public static final DecodeOption FRAME_OPTIONS = DecodeOption.of(SupportClickListener.DEFAULT,
            "com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.FrameCacheStrategy");

    public final Object glide;
    public final SettingsClickListener decoder;
    public final int width;
    public final int height;
    public final Bitmap firstFrame;

    public FrameLoader(Object glide, SettingsClickListener decoder, int width, int height, Bitmap firstFrame) {
        this.glide = glide;
        this.decoder = decoder;
        this.width = width;
        this.height = height;
        this.firstFrame = firstFrame;
    }
}
