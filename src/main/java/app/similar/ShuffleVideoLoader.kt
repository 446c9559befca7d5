/*
 * Loads the shuffled video set on the IO dispatcher and replaces the fragment's items and adapter
 * contents with it. It builds one numbered entry per video and a trailing ShuffleAdapterItem,
 * which the fragment keeps as playerManager. When nothing loads, the list is a single empty-state
 * item instead. ShuffleVideoAction kind 0 is the empty callback and kind 1 runs when the last item
 * becomes visible.
 */
package app.similar

import app.gallery2.ShuffleAdapterItem
import app.gallery2.ShuffleVideoItem
import app.list.EmptyDataItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.shuffle.ShuffleSetLoader
import com.torreno.cleaner.main.ShuffleVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadShuffleVideos(fragment: ShuffleVideoFragment) {
    val adapterItems = ArrayList<ItemModel>()
    val onEmptyAction = ShuffleVideoAction(fragment, 0)
    val videoItems = withContext(Dispatchers.IO) {
        ShuffleSetLoader(isImage = false, onEmpty = onEmptyAction).invoke()
    }
    // Items are cleared before adding, so a reload does not keep videos from an earlier set.
    fragment.items.clear()
    fragment.items.addAll(videoItems)
    if (fragment.items.isEmpty()) {
        adapterItems.add(EmptyDataItem())
    } else {
        // Positions are 1-based with the total; with 3 videos the entries are 1 of 3, 2 of 3 and 3
        // of 3.
        videoItems.forEachIndexed { index, videoItem ->
            adapterItems.add(ShuffleVideoItem(videoItem, index + 1, videoItems.size))
        }
        val shuffleAdapterItem = ShuffleAdapterItem(
            isImage = false,
            onLastItemVisible = ShuffleVideoAction(fragment, 1)
        )
        fragment.playerManager = shuffleAdapterItem
        adapterItems.add(shuffleAdapterItem)
    }
    ModelAdapter.replaceAll(fragment.adapter, adapterItems)
}
