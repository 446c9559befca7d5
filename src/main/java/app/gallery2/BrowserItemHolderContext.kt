package app.gallery2

import android.view.View
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.databinding.CellShuffleImageBinding

/**
 * Holder of one photo page of the shuffle pager (cell_shuffle_image), made by HolderFactory 16.
 * ItemClickBinder knows it as items.ShufflePhotoViewHolder.
 */
class BrowserItemHolderContext(itemView: View) : ItemViewHolder(itemView) {
    val binding: CellShuffleImageBinding = CellShuffleImageBinding.bind(itemView)

    /** Closes the detail sheet and brings the page's info and menu rows back. */
    fun closeDetails() {
        binding.bottomBarView.hideMap()
        binding.bottomBarView.visibility = View.GONE
        binding.simpleLayout.visibility = View.VISIBLE
        binding.menuLayout.visibility = View.VISIBLE
    }
}
