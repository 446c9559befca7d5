// Stand-in for a renamed Glide holder (bitmap pool access) as the LRU cache slice uses it.
package glide.webp;

public class ImageLoaderHolder {
    public final BitmapHolder bitmapHolder = new BitmapHolder();

    public static class BitmapHolder {
        /** A bitmappool.BitmapRecycler. */
        public Object recycler = new bitmappool.BitmapRecycler();
    }
}
