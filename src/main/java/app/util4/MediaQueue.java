/*
 * Mirrors a cast receiver's queue locally: itemIds holds ids in order, indexById maps each id to
 * its position, itemCache holds fetched items and evictedItemIds collects ids the cache evicted.
 * The constructor registers a kind-0 QueueEventDispatcher with the client; that dispatcher edits
 * these structures as events arrive and calls fetchItemIds when an event names an unknown id.
 * fetchItemIds keeps at most one id request outstanding. PendingResultCallback clears the pending
 * field when it completes and reposts fetchTask after 500 ms if pendingActions is not empty.
 * Construction and fetching must run on the main thread.
 */
package app.util4;

import android.os.Looper;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.zzdy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import castutil.Logger2;
import typecheck.TypeChecks;

public final class MediaQueue {

    public final CastMediaChannel client;
    public final LruItemCache itemCache;
    public final ArrayList evictedItemIds;
    /**
     * The verify and assert methods walk this set under its own monitor and throw on its first
     * element, so they return normally only while it is empty.
     */
    public final Set lock = Collections.synchronizedSet(new HashSet());
    /**
     * Not final: queue events replace the whole list, and after every change rebuildIndex must run
     * to keep indexById in step.
     */
    public List itemIds;
    /**
     * Null means no request of that kind is outstanding; clear and the result callback reset these
     * fields to null.
     */
    public BasePendingResult pendingItemsRequest;
    public BasePendingResult pendingItemIdsRequest;
    /**
     * Last value from getCurrentPosition; while it is 0 fetchItemIds does nothing, and a change
     * makes the dispatcher clear and refetch.
     */
    public long playbackPosition;
    public final zzdy handler;
    public final io.bidmachine.nativead.view.e_2 fetchTask;
    public final ArrayDeque pendingActions;
    public final SparseIntArray indexById;
    public final Logger2 logger = new Logger2("MediaQueue");

    public MediaQueue(CastMediaChannel client) {
        this.client = client;
        Math.max(20, 1);
        this.itemIds = new ArrayList();
        this.indexById = new SparseIntArray();
        this.evictedItemIds = new ArrayList();
        this.pendingActions = new ArrayDeque(20);
        this.handler = new zzdy(Looper.getMainLooper());
        this.fetchTask = new io.bidmachine.nativead.view.e_2(this, 2);
        QueueEventDispatcher callback = new QueueEventDispatcher(this, 0);
        client.getClass();
        Preconditions.checkMainThread("Must be called from the main thread.");
        client.listeners.add(callback);
        this.itemCache = new LruItemCache(this);
        // Must be set before fetchItemIds, which returns at once while playbackPosition is 0.
        this.playbackPosition = getCurrentPosition();
        fetchItemIds();
    }

    /**
     * Same emptiness check as the verify methods, but throws ClassCastException, or
     * NullPointerException from requireNonNull for a null element.
     */
    public static void assertLockEmpty(MediaQueue queue) {
        synchronized (queue.lock) {
            for (Object item : queue.lock) {
                Objects.requireNonNull(item);
                throw new ClassCastException();
            }
        }
    }

    // Rebuild indexById map from itemIds list
    public static void rebuildIndex(MediaQueue queue) {
        // Clearing first keeps ids that left itemIds out of the map. Example: itemIds [7, 3, 9]
        // gives 7→0, 3→1 and 9→2; a repeated id maps to its last position.
        queue.indexById.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) {
            int itemId = (Integer) queue.itemIds.get(i);
            queue.indexById.put(itemId, i);
        }
    }

    // Clear queue state
    public void clear() {
        verifyNoPendingActions();
        this.itemIds.clear();
        this.indexById.clear();
        // evictAll reports every entry as evicted, which adds its id to evictedItemIds, so that
        // list must be cleared after this call.
        this.itemCache.evictAll();
        this.evictedItemIds.clear();
        this.handler.removeCallbacks(this.fetchTask);
        this.pendingActions.clear();
        // Both requests are cancelled and nulled, so the next fetchItemIds can start a fresh one.
        BasePendingResult<MediaQueueResult> request = this.pendingItemIdsRequest;
        if (request != null) {
            request.cancel();
            this.pendingItemIdsRequest = null;
        }
        BasePendingResult<MediaQueueResult> itemsRequest = this.pendingItemsRequest;
        if (itemsRequest != null) {
            itemsRequest.cancel();
            this.pendingItemsRequest = null;
        }
        verifyNoPendingIds();
        verifyNoPendingItems();
    }

    // Fetch all item IDs from the receiver
    public void fetchItemIds() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Skips fetching at position 0 or while an id request is outstanding; any pending items
        // request is cancelled before the new id request starts.
        if (this.playbackPosition == 0L) {
            return;
        }
        BasePendingResult<MediaQueueResult> request = this.pendingItemIdsRequest;
        if (request != null) {
            return;
        }
        if (request != null) {
            request.cancel();
            this.pendingItemIdsRequest = null;
        }
        BasePendingResult<MediaQueueResult> itemsRequest = this.pendingItemsRequest;
        if (itemsRequest != null) {
            itemsRequest.cancel();
            this.pendingItemsRequest = null;
        }
        CastMediaChannel client = this.client;
        client.getClass();
        BasePendingResult<MediaQueueResult> pendingResult;
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Without a media session a failed result is used, so the callback still runs and resets
        // pendingItemIdsRequest.
        if (!client.hasMediaSession()) {
            pendingResult = CastMediaChannel.createFailedResult();
        } else {
            QueueFetchRequest request1 = new QueueFetchRequest(client);
            CastMediaChannel.runRequest(request1);
            pendingResult = request1;
        }
        this.pendingItemIdsRequest = pendingResult;
        pendingResult.setResultCallback(new PendingResultCallback(this, 0));
    }

    /**
     * Returns 0 without a status, otherwise status.c, except when playerState is 1: idleReason 2
     * gives 0 unless streamType is 2, an idleReason other than 1, 2 or 3 gives 0, and idleReason 1
     * or 3 gives 0 when loopType is 0. Example: playerState 1, idleReason 3 and loopType 0 returns
     * 0; with loopType 1 it returns status.c.
     */
    public long getCurrentPosition() {
        MediaStatus status = this.client.getMediaStatus();
        if (status != null) {
            MediaInfo mediaInfo = status.b;
            int streamType = mediaInfo == null ? -1 : mediaInfo.c;
            int playerState = status.f;
            int idleReason = status.g;
            int loopType = status.m;
            if (playerState == 1) {
                if (idleReason != 1) {
                    if (idleReason == 2) {
                        if (streamType != 2) { // 2 = STREAM_TYPE_LIVE
                            return 0L;
                        }
                        return status.c;
                    } else if (idleReason != 3) {
                        return 0L;
                    }
                }
                if (loopType == 0) {
                    return 0L;
                }
            }
        } else {
            return 0L;
        }
        return status.c;
    }

    // Throws if the set holds any element
    public void verifyNoPendingItems() {
        synchronized (this.lock) {
            for (Object obj : this.lock) {
                TypeChecks.rejectCast(obj);
                throw null;
            }
        }
    }

    // Throws if the set holds any element
    public void verifyNoPendingIds() {
        synchronized (this.lock) {
            for (Object obj : this.lock) {
                TypeChecks.rejectCast(obj);
                throw null;
            }
        }
    }

    // Throws if the set holds any element
    public void verifyNoPendingActions() {
        synchronized (this.lock) {
            for (Object obj : this.lock) {
                TypeChecks.rejectCast(obj);
                throw null;
            }
        }
    }
}
