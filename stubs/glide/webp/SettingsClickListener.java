// Stand-in for glide-webp's WebpDecoder as R8 renamed it (glide.webp.SettingsClickListener; not served, its frame
// decoding is native): advances over the single frame the platform decoder reads, at the sample size.
package glide.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.integration.webp.WebpImage;

import java.nio.ByteBuffer;

public class SettingsClickListener {
    public final Object provider;
    public final WebpImage image;
    public final ByteBuffer rawData;
    public final int sampleSize;
    public final SupportClickListener cacheStrategy;
    private int frame = -1;

    public SettingsClickListener(Object provider, WebpImage image, ByteBuffer rawData, int sampleSize,
            SupportClickListener cacheStrategy) {
        this.provider = provider;
        this.image = image;
        this.rawData = rawData;
        this.sampleSize = sampleSize;
        this.cacheStrategy = cacheStrategy;
    }

    public void advance() {
        frame = frame + 1;
    }

    public Bitmap nextFrame() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeByteArray(image.data, 0, image.data.length, options);
    }

    public void clear() {
        frame = -1;
    }
}
