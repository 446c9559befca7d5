/*
 * Loads the shuffled photo set on the IO dispatcher and rebuilds the fragment's pager adapter from
 * it. On the first non-empty load of the process, it plays an intro animation from up to seven of
 * the images. ShufflePhotoAction kind 0 then brings the pager back. The adapter list is either a
 * single empty-state item, or one numbered page per image followed by a trailing
 * ShuffleAdapterItem. That trailing item runs action kind 2 when it becomes visible, and the
 * loader calls action kind 1 when the set is empty.
 */
package app.similar

import app.gallery2.ShuffleAdapterItem
import app.gallery2.ShuffleImageItem
import app.list.EmptyDataItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.shuffle.AnimationStartTask
import app.shuffle.RandomAnimView
import app.shuffle.ShuffleSetLoader
import app.util2.hide
import app.util2.show
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.main.ShufflePhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadShufflePhotos(fragment: ShufflePhotoFragment) {
    val adapterItems = ArrayList<ItemModel>()
    val onEmptyAction = ShufflePhotoAction(fragment, 1)
    val imageItems = withContext(Dispatchers.IO) {
        ShuffleSetLoader(isImage = true, onEmpty = onEmptyAction).invoke()
    }
    if (imageItems.isNotEmpty()) {
        // sSubscriptionChecked lives on the companion, so the intro runs once per process rather
        // than once per fragment.
        if (!ShufflePhotoFragment.sSubscriptionChecked) {
            fragment.binding.viewPager.hide()
            ShufflePhotoFragment.sSubscriptionChecked = true
            fragment.binding.animText.show()
            // The template receives the image count as a string; 12 images put "12" into
            // some_memory_text.
            val template = fragment.getString(R.string.some_memory_text)
            fragment.binding.animText.text =
                String.format(template, imageItems.size.toString())
            // Without a context no animation view is built, so no task is posted to show the pager
            // again.
            val randomAnimView = fragment.context?.let { context ->
                RandomAnimView(
                    context,
                    fragment.binding.animContainer,
                    imageItems.take(7).map { it.contentUri.toString() }.toList()
                )
            }
            randomAnimView?.defaultHeight = 150f
            randomAnimView?.showImages()
            randomAnimView?.let { animView ->
                val animTask = AnimationStartTask(
                    animView,
                    ShufflePhotoAction(fragment, 0),
                    0
                )
                animView.container.post(animTask)
            }
        }
    }
    // The fragment's pages are replaced rather than appended, so they always mirror the set just
    // loaded.
    fragment.pages.clear()
    fragment.pages.addAll(imageItems)
    if (fragment.pages.isEmpty()) {
        adapterItems.add(EmptyDataItem())
    } else {
        // Page numbers are 1-based and carry the total; with 5 images the pages read 1 of 5
        // through 5 of 5.
        imageItems.forEachIndexed { index, imageItem ->
            adapterItems.add(ShuffleImageItem(imageItem, index + 1, imageItems.size))
        }
        val shuffleAdapterItem = ShuffleAdapterItem(
            isImage = true,
            onLastItemVisible = ShufflePhotoAction(fragment, 2)
        )
        // The fragment keeps the trailing item as pageState, and the same item ends the adapter
        // list.
        fragment.pageState = shuffleAdapterItem
        adapterItems.add(shuffleAdapterItem)
    }
    ModelAdapter.replaceAll(fragment.pagerAdapter, adapterItems)
}
