/*
 * LruCache whose mode is fixed by the constructor. Kind 1 caches bitmaps and passes each one
 * leaving the cache to the holder's BitmapRecycler. Kind 0 caches MediaQueue items by id and
 * records evicted ids in the queue's evictedItemIds list.
 */
package app.util4;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.Preconditions;

import bitmappool.BitmapRecycler;
import glide.webp.ImageLoaderHolder;

public final class LruItemCache extends LruCache {

    public final Object mode;
    public final int kind;

    public LruItemCache(ImageLoaderHolder object, int maxSize) {
        super(maxSize);
        this.kind = 1;
        this.mode = object;
    }

    public LruItemCache(MediaQueue mediaQueue) {
        // LruCache's default sizeOf counts each entry as 1, so the queue cache keeps at most 20
        // items.
        super(20);
        this.kind = 0;
        this.mode = mediaQueue;
    }

    @Override
    public final void entryRemoved(
            boolean evicted,
            Object key,
            Object oldValue,
            Object newValue
    ) {
        switch (kind) {
            case 1:
                Bitmap bitmap = (Bitmap) oldValue;
                // Runs for evictions, explicit removes, replacements and evictAll alike, so every
                // bitmap leaving the cache is recycled.
                if (bitmap != null) {
                    ((BitmapRecycler) ((ImageLoaderHolder) mode)
                            .bitmapHolder.recycler)
                            .recycle(bitmap);
                }
                return;

            default:
                final Integer itemId = (Integer) key;
                final MediaQueueItem oldItem = (MediaQueueItem) oldValue;
                final MediaQueueItem newItem = (MediaQueueItem) newValue;

                // LruCache passes evicted as true when trimming to size and in evictAll, but not
                // for remove or replacing put calls.
                if (evicted) {
                    final MediaQueue mediaQueue = (MediaQueue) mode;
                    Preconditions.checkNotNull(mediaQueue.evictedItemIds);
                    mediaQueue.evictedItemIds.add(itemId);
                }
                return;
        }
    }
}
