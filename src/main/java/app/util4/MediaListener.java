/*
 * Base listener for media-channel events. Subclasses must implement onStatusUpdated, and every
 * other callback has an empty body, so a subclass overrides only the events it handles and a super
 * call from an override does nothing.
 */
package app.util4;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

public abstract class MediaListener {
  public abstract void onStatusUpdated();

  public void onMetadataUpdated() {}

  public void onQueueStatusUpdated() {}

  public void onPreloadStatusUpdated() {}

  public void onAdBreakStatusUpdated() {}

  public void onSendingRemoteMediaRequest() {}

  public void onMediaError(@NonNull MediaError error) {}

  public void onItemsInserted(@NonNull int[] itemIds) {}

  public void onItemsInsertedAt(@NonNull int[] itemIds, int insertBeforeItemId) {}

  public void onItemsUpdated(@NonNull MediaQueueItem[] itemsData) {}

  public void onItemsRemoved(@NonNull int[] itemIds) {}

  /**
   * Both lists are raw; QueueEventDispatcher reads jsonData as a list of Integer ids.
   */
  public void onItemsReordered(
          @NonNull List itemIds,
          @NonNull List jsonData,
          int insertBeforeItemId) {}

  public void onItemIdsRemoved(@NonNull int[] itemIds) {}

  public void onQueueReloaded() {}
}
