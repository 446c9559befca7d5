// Stand-in for Glide's BitmapPool (renamed BitmapRecycler): recycles what it is given.
package bitmappool;

import android.graphics.Bitmap;

public class BitmapRecycler {
    public void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
