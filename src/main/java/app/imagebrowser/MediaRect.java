/*
 * Plain width and height pair, equal when both ints match, with no range checks.
 */
package app.imagebrowser;

public final class MediaRect {

    public final int width;
    public final int height;

    public MediaRect(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRect)) {
            return false;
        }
        MediaRect that = (MediaRect) other;
        return this.width == that.width && this.height == that.height;
    }

    public int hashCode() {
        // 3 by 4 hashes to 3*31 + 4 = 97, while 4 by 3 gives 127, so swapping orientation changes
        // the hash.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    public String toString() {
        return "ImageBrowserMediaRect(width=" + this.width + ", height=" + this.height + ")";
    }
}
