package app.similar

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.main.ManualFoldFragment
import app.gallery2.FoldItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.ui.gallery.ReviewCardAdapter

/** Groups images off the UI thread and publishes them to the fragment's list adapter. */
internal object FoldGroupsLoader {
    /** Groups images on the IO dispatcher, then replaces the fragment's list content. */
    suspend fun load(
        fragment: ManualFoldFragment,
        items: ArrayList<ImageItem>,
    ) {
        val grouped = withContext(Dispatchers.IO) {
            GroupImagesByFolder(items).run()
        }

        val list = ArrayList<ItemModel>()
        // Folder items follow the iteration order of the grouped result.
        grouped.forEach { (path, items) ->
            list.add(FoldItem(path, items))
        }
        // The review card is always added last, even when no folder items were produced.
        list.add(ReviewCardAdapter(2))
        ModelAdapter.replaceAll(fragment.featureAdapter, list)
    }
}
