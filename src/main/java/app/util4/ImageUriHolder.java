/*
 * Holds the URI read from a WebImage, or null when the image is null, plus a bitmap field the
 * constructor leaves null; both type branches assign the same URI.
 */
package app.util4;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class ImageUriHolder {

    public Bitmap bitmap;
    public final Uri uri;

    public ImageUriHolder(WebImage image, int type) {
        switch (type) {
            case 1:
                this.uri = image == null ? null : image.getUrl();
                break;
            default:
                this.uri = image == null ? null : image.getUrl();
                break;
        }
    }
}
