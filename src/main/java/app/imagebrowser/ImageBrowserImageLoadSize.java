/*
 * Width and height pair that must both be positive, checked at construction, with value equality,
 * hashing and a text form.
 */
package app.imagebrowser;

public final class ImageBrowserImageLoadSize {

    public final int width;
    public final int height;

    public ImageBrowserImageLoadSize(int width, int height) {
        this.width = width;
        this.height = height;
        // The fields are set before the checks, but a failed check throws out of the constructor,
        // so no caller receives the object. Width is tested first, so (0, 0) reports the width
        // message.
        if (width <= 0) {
            throw new IllegalArgumentException("Image browser load width must be positive");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("Image browser load height must be positive");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageBrowserImageLoadSize)) {
            return false;
        }
        ImageBrowserImageLoadSize that = (ImageBrowserImageLoadSize) other;
        return this.width == that.width && this.height == that.height;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so 1080 by 1920 hashes to 1080*31 + 1920 =
        // 35400.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    public String toString() {
        return "ImageBrowserImageLoadSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
