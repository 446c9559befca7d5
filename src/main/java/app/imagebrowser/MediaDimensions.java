/*
 * Width and height pair with value equality and hashing; unlike ImageBrowserImageLoadSize, it
 * accepts any int, including zero or negative.
 */
package app.imagebrowser;

public final class MediaDimensions {

    public final int width;
    public final int height;

    public MediaDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaDimensions)) {
            return false;
        }
        MediaDimensions that = (MediaDimensions) other;
        return this.width == that.width && this.height == that.height;
    }

    public int hashCode() {
        // For example, 100 by 50 hashes to 100*31 + 50 = 3150.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    public String toString() {
        // Prints under the label ImageBrowserMediaDimensions, not the class name.
        return "ImageBrowserMediaDimensions(width=" + this.width + ", height=" + this.height + ")";
    }
}
