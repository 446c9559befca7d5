/*
 * Adapts media-channel events for two kinds of owner. Kind 0 owns a MediaQueue and applies each
 * queue event to its itemIds, indexById and itemCache, rebuilding the index after each list
 * change. It calls fetchItemIds whenever an event names an id the index lacks. Kind 1 owns a
 * QueueUpdateListener and forwards status, queue status, ad break, preload and metadata events to
 * onQueueUpdated. After handling an event, most paths call the empty MediaListener super method.
 */
package app.util4;

import android.util.Log;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import castutil.IdListUtils;
import castutil.Logger2;
import mediaui.QueueUpdateListener;
import typecheck.TypeChecks;

public final class QueueEventDispatcher extends MediaListener {

    /**
     * Cast to MediaQueue for kind 0 and to QueueUpdateListener for kind 1.
     */
    public final Object owner;
    public final int kind;

    public QueueEventDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStatusUpdated() {
        switch (kind) {
            case 0:
                MediaQueue queue = (MediaQueue) this.owner;
                long position = queue.getCurrentPosition();
                // Only a changed position resets the queue. Example: 5000 to 0 clears everything
                // and skips refetching, while 0 to 5000 clears and then fetches fresh ids.
                if (position != queue.playbackPosition) {
                    queue.playbackPosition = position;
                    queue.clear();
                    if (queue.playbackPosition != 0L) {
                        queue.fetchItemIds();
                    }
                }
                break;
            default:
                ((QueueUpdateListener) this.owner).onQueueUpdated();
                break;
        }
    }

    @Override
    public void onQueueStatusUpdated() {
        switch (kind) {
            case 1:
                ((QueueUpdateListener) this.owner).onQueueUpdated();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdBreakStatusUpdated() {
        switch (kind) {
            case 1:
                ((QueueUpdateListener) this.owner).onQueueUpdated();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPreloadStatusUpdated() {
        switch (kind) {
            case 1:
                ((QueueUpdateListener) this.owner).onQueueUpdated();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMetadataUpdated() {
        switch (kind) {
            case 1:
                ((QueueUpdateListener) this.owner).onQueueUpdated();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemsInserted(int[] itemIds) {
        switch (kind) {
            case 0:
                ArrayList itemIdList = IdListUtils.toIdList(itemIds);
                MediaQueue queue = (MediaQueue) this.owner;
                // ArrayList equality compares ids in order, so an identical list leaves the cache
                // and index untouched.
                if (!queue.itemIds.equals(itemIdList)) {
                    queue.verifyNoPendingActions();
                    // evictAll adds every cached id to evictedItemIds, so that list is cleared
                    // right after.
                    queue.itemCache.evictAll();
                    queue.evictedItemIds.clear();
                    queue.itemIds = itemIdList;
                    MediaQueue.rebuildIndex(queue);
                    queue.verifyNoPendingIds();
                    queue.verifyNoPendingItems();
                }
            default:
                break;
        }
        super.onItemsInserted(itemIds);
    }

    @Override
    public void onItemsInsertedAt(int[] itemIds, int insertBeforeItemId) {
        switch (kind) {
            case 0:
                int id = insertBeforeItemId;
                int i = 0;
                // insertBeforeItemId 0 appends at the end; otherwise the new ids go before that
                // item's current position.
                if (id == 0) {
                    i = ((MediaQueue) this.owner).itemIds.size();
                } else {
                    int index = ((MediaQueue) this.owner).indexById.get(insertBeforeItemId, -1);
                    if (index != -1) {
                        i = index;
                    } else {
                        ((MediaQueue) this.owner).fetchItemIds();
                        // An unknown anchor id skips the insertion and resyncs through
                        // fetchItemIds; the break still reaches the super call.
                        break;
                    }
                }
                int length = itemIds.length;
                ((MediaQueue) this.owner).verifyNoPendingActions();
                ((MediaQueue) this.owner).itemIds.addAll(i, IdListUtils.toIdList(itemIds));
                // Example: itemIds [4, 8, 6], anchor 8 at index 1 and inserted [10, 11] give [4,
                // 10, 11, 8, 6], and the rebuilt index moves 8 to 3.
                MediaQueue.rebuildIndex((MediaQueue) this.owner);
                MediaQueue.assertLockEmpty((MediaQueue) this.owner);
                ((MediaQueue) this.owner).verifyNoPendingItems();
                break;
            default:
                break;
        }
        super.onItemsInsertedAt(itemIds, insertBeforeItemId);
    }

    @Override
    public void onItemsUpdated(MediaQueueItem[] itemsData) {
        switch (kind) {
            case 0:
                HashSet updatedIndices = new HashSet();
                MediaQueue queue = (MediaQueue) this.owner;
                // Cleared first so that afterwards the list holds only ids evicted by the puts
                // below.
                queue.evictedItemIds.clear();
                int length = itemsData.length;
                boolean needsFetch = false;
                for (int i = 0; i < length; i++) {
                    MediaQueueItem item = itemsData[i];
                    int id = item.c;
                    // Each item is cached under its id before the index check, so items before an
                    // unknown id stay cached even when the loop stops.
                    queue.itemCache.put(id, item);
                    int idx = queue.indexById.get(id, -1);
                    // An id missing from the index triggers fetchItemIds and ends handling without
                    // collecting positions.
                    if (idx == -1) {
                        queue.fetchItemIds();
                        needsFetch = true;
                        break;
                    }
                    updatedIndices.add(idx);
                }
                if (needsFetch) {
                    break;
                }
                // Positions of evicted ids that are still indexed join the updated set. Example:
                // updated indexes {5, 2} plus an evicted id at index 0 sort to [0, 2, 5].
                for (Integer id : (ArrayList<Integer>) queue.evictedItemIds) {
                    int idx = queue.indexById.get(id, -1);
                    if (idx != -1) {
                        updatedIndices.add(idx);
                    }
                }
                queue.evictedItemIds.clear();
                ArrayList indices = new ArrayList(updatedIndices);
                Collections.sort(indices);
                queue.verifyNoPendingActions();
                IdListUtils.checkIds(indices);
                MediaQueue.assertLockEmpty(queue);
                queue.verifyNoPendingItems();
                break;
            default:
                break;
        }
        super.onItemsUpdated(itemsData);
    }

    @Override
    public void onItemsRemoved(int[] itemIds) {
        switch (kind) {
            case 0:
                ArrayList removedPositions = new ArrayList();
                for (int i = 0; i < itemIds.length; i++) {
                    int itemId = itemIds[i];
                    ((MediaQueue) this.owner).itemCache.remove(itemId);
                    int idx = ((MediaQueue) this.owner).indexById.get(itemId, -1);
                    // An unknown id triggers fetchItemIds and returns at once, so super is not
                    // called and ids handled before it stay removed from the cache and the index.
                    if (idx == -1) {
                        ((MediaQueue) this.owner).fetchItemIds();
                        return;
                    }
                    ((MediaQueue) this.owner).indexById.delete(itemId);
                    removedPositions.add(idx);
                }
                // Empty input collects no positions and leaves the list unchanged.
                if (removedPositions.isEmpty()) {
                    break;
                }
                Collections.sort(removedPositions);
                ((MediaQueue) this.owner).verifyNoPendingActions();
                ((MediaQueue) this.owner).itemIds.removeAll(IdListUtils.toIdList(itemIds));
                // removeAll drops every occurrence of each id, and the index is then rebuilt from
                // the shorter list. Example: [4, 8, 6] minus [8] gives [4, 6], with 6 now at index
                // 1.
                MediaQueue.rebuildIndex((MediaQueue) this.owner);
                IdListUtils.checkIds(removedPositions);
                MediaQueue.assertLockEmpty((MediaQueue) this.owner);
                ((MediaQueue) this.owner).verifyNoPendingItems();
                break;
            default:
                break;
        }
        super.onItemsRemoved(itemIds);
    }

    @Override
    public void onItemsReordered(List itemIds, List jsonData, int insertBeforeItemId) {
        switch (kind) {
            case 0:
                ArrayList sortedPositions = new ArrayList();
                if (insertBeforeItemId == 0) {
                    ((MediaQueue) this.owner).itemIds.size();
                } else if (jsonData.isEmpty()) {
                    // With an empty jsonData list the loop below checks nothing, and itemIds is
                    // still replaced.
                    Logger2 logger = ((MediaQueue) this.owner).logger;
                    String str = logger.tag;
                    String format = logger.format("Received a Queue Reordered message with an empty reordered items IDs list.", new Object[0]);
                    Log.w(str, format);
                } else {
                    int firstReorderedIndex = ((MediaQueue) this.owner).indexById.get(insertBeforeItemId, -1);
                    if (firstReorderedIndex == -1) {
                        ((MediaQueue) this.owner).indexById.get(((Integer) jsonData.get(0)).intValue(), -1);
                    }
                }
                // Every id in jsonData must be indexed; an unknown one triggers fetchItemIds and
                // returns before any change, skipping super.
                for (Integer itemId : (List<Integer>) jsonData) {
                    int index = ((MediaQueue) this.owner).indexById.get(itemId, -1);
                    if (index == -1) {
                        ((MediaQueue) this.owner).fetchItemIds();
                        return;
                    }
                    sortedPositions.add(index);
                }
                ((MediaQueue) this.owner).verifyNoPendingActions();
                ((MediaQueue) this.owner).itemIds = itemIds;
                // The caller's itemIds list is stored as is, not copied, and the index is rebuilt
                // from it.
                MediaQueue.rebuildIndex((MediaQueue) this.owner);
                MediaQueue queue = (MediaQueue) this.owner;
                synchronized (queue.lock) {
                    for (Object listener : queue.lock) {
                        TypeChecks.rejectCast(listener);
                        throw null;
                    }
                }
                ((MediaQueue) this.owner).verifyNoPendingItems();
                break;
        }
        super.onItemsReordered(itemIds, jsonData, insertBeforeItemId);
    }

    @Override
    public void onItemIdsRemoved(int[] itemIds) {
        switch (kind) {
            case 0:
                // Only removes the items from the cache and collects their positions; itemIds and
                // indexById keep their entries.
                ArrayList removedPositions = new ArrayList();
                int i = 0;
                while (true) {
                    int length = itemIds.length;
                    MediaQueue queue = (MediaQueue) this.owner;
                    if (i >= length) {
                        Collections.sort(removedPositions);
                        queue.verifyNoPendingActions();
                        IdListUtils.checkIds(removedPositions);
                        MediaQueue.assertLockEmpty(queue);
                        queue.verifyNoPendingItems();
                        break;
                    }
                    int itemId = itemIds[i];
                    queue.itemCache.remove(itemId);
                    int index = queue.indexById.get(itemId, -1);
                    // An unknown id stops the loop and triggers fetchItemIds; the switch then
                    // falls through to default and super is still called.
                    if (index == -1) {
                        queue.fetchItemIds();
                        break;
                    }
                    // maintain removedPositions list
                    removedPositions.add(index);
                    i++;
                }
            default:
                break;
        }
        super.onItemIdsRemoved(itemIds);
    }

    @Override
    public void onQueueReloaded() {
        switch (kind) {
            // A reload refetches ids, which does nothing while an id request is pending or
            // playbackPosition is 0.
            case 0:
                ((MediaQueue) this.owner).fetchItemIds();
                break;
            default:
                break;
        }
        super.onQueueReloaded();
    }
}
