/*
 * Callbacks for a load starting and for a Drawable arriving with its image URL.
 */
package app.image.listener;

import android.graphics.drawable.Drawable;

public interface ImageLoadCallback {
    void onLoadStarted();
    void onResourceReady(Drawable drawable, String imageUrl);
    
}
