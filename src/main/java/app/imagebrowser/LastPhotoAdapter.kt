/*
 * Binds the final list cell by scanning the images in order for the first one with no stored mark
 * in the ImageItemStore preferences. A match picks the unmarked icon and message and hands its
 * index to the tag's click listener. No match hides the tag and shows the all-marked state. The
 * scan runs on every bind. When the preferences are missing, every lookup is null, so index 0
 * counts as unmarked.
 */
package app.imagebrowser

import app.data.ImageItemStore
import app.dispatch.ClickActionDispatcher
import app.dispatch.SwitchClickListener
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.util2.hide
import app.util2.show
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import kotlin.jvm.internal.Ref

/** Last cell of the image list: points to the first unmarked image, or reports that every image is marked. */
class LastPhotoAdapter(
    private val imageItems: ArrayList<ImageItem>,
    private val event: BrowserCallback,
) : ItemModel() {

    val layoutRes = R.layout.cell_image_last
    val factory: LayoutFactory = CellHolderFactory(2)

    /** [event], as the "go to first unmarked" tag's click calls it with the index. */
    val listener: BrowserCallback get() = event
    override fun getType(): Int = layoutRes
    override fun createViewHolderCreator(): LayoutFactory = factory

    override fun onBind(holder: ItemViewHolder) {
        holder as LastPhotoViewHolder
        super.onBind(holder)
        val binding = holder.binding

        // Find the first unmarked image.
        val lastIndex = Ref.IntRef()
        // -1 means no unmarked image, and an empty list also stays at -1.
        lastIndex.element = -1
        for ((index, item) in imageItems.withIndex()) {
            val mark = ImageItemStore.prefs?.getString(item.markKey(), null)
            if (mark == null) {
                lastIndex.element = index
                break
            }
        }

        val selected = lastIndex.element >= 0
        if (selected) {
            binding.icon.setImageResource(R.mipmap.icon_logo_last_image_unmark)
            binding.tag.show()
            // The IntRef holder itself goes to the listener along with this adapter.
            binding.tag.setOnClickListener(SwitchClickListener(this, lastIndex, 6))
            binding.message.text = io.bidmachine.l2_2.n(R.string.this_is_the_last_photo)
        } else {
            binding.icon.setImageResource(R.mipmap.icon_logo_delete_finish)
            binding.message.text = io.bidmachine.l2_2.n(R.string.all_photos_marked)
            binding.tag.hide()
        }

        // The button gets its listener in both states.
        binding.button.setOnClickListener(ClickActionDispatcher(1))
    }
}
