/*
 * Shows a date string as a header row and derives the row id from that text, so two headers with
 * the same date get the same id.
 */
package app.gallery2

import app.hash.HashUtils
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R

//日期的header
class DateHeaderItem(private val dateText: String) : ItemModel() {

    init {
        // id 由固定 key 与日期文本的哈希组合而成
        val keyHash = HashUtils.hash("similar_date_header")
        // Worked example: if hash(dateText) were 5 and keyHash 2, combined is 5 + 31 * 2 = 67; the
        // sum is a Long and wraps silently on overflow.
        val combined = HashUtils.hash(dateText) + 31 * keyHash
        // A result of -1 leaves id at whatever ItemModel gave it.
        if (combined != -1L) {
            id = combined
        }
    }

    private val holderFactory = HolderFactory(19)

    override fun onBind(holder: ItemViewHolder) {
        holder as TextViewHolder
        super.onBind(holder)
        holder.binding.text.text = dateText
    }

    override fun getType(): Int = R.layout.cell_similar_date_header

    override fun createViewHolderCreator(): LayoutFactory = holderFactory
}
