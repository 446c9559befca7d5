/*
 * A header cell that writes its year number as text into YearViewHolder's binding. getSpanSize
 * returns 4.
 */
package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R

class YearAdapterItem(private val year: Int) : ItemModel() {

    override fun getType(): Int = R.layout.cell_year
    override fun getSpanSize(): Int {
        return 4
    }
    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(25)

    override fun onBind(holder: ItemViewHolder) {
        holder as YearViewHolder
        super.onBind(holder)
        with(holder.binding) {
            // this@YearAdapterItem is needed because inside with(binding) the name year refers to
            // the binding's view.
            year.text = this@YearAdapterItem.year.toString()
        }
    }

}
