package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.util2.CommonUtils
import app.data.ImageItemStore
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

/**
 * Footer cell shown after a shuffle. isImage picks the media word used in the text, and eventHook
 * runs when goAnother is clicked.
 */
class ShuffleAdapterItem(private val isImage: Boolean, val onLastItemVisible: () -> Unit) : ItemModel() {
    override fun getType(): Int = R.layout.cell_shuffle_finish


    /**
     * Takes 4 grid spans.
     */
    override fun getSpanSize(): Int {
        return 4
    }

    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(15)

    override fun onBind(holder: ItemViewHolder) {
        holder as ShuffleViewHolder2
        super.onBind(holder)
        with(holder.binding) {
            CommonUtils.setOnSafeClickListener(goAnother) {
                onLastItemVisible()
            }
            viewDelete.setOnClickListener {
                CommonUtils.restart()
            }
        }
        updateFooter(holder)
    }

    /**
     * Payload binds rerun only updateFooter, so click listeners are not attached again.
     */
    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        holder as ShuffleViewHolder2
        super.onBindPayloads(holder, payloads)
        updateFooter(holder)
    }

    private fun updateFooter(holder: ShuffleViewHolder2) {
        val type = l2_2.n(if (isImage) R.string.photos else R.string.videos)
        // The delete link and the wording depend only on whether any videos are stored, whatever
        // isImage is.
        if (ImageItemStore.countVideos() > 0) {
            CommonUtils.show(holder.binding.viewDelete)
            holder.binding.viewContent.text = String.format(
                l2_2.n(R.string.shuffle_view_content),
                type
            )
        } else {
            CommonUtils.hide(holder.binding.viewDelete)
            holder.binding.viewContent.text = String.format(
                l2_2.n(R.string.shuffle_view_content_none),
                type
            )
        }
    }
}
