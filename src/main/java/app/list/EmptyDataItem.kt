/*
 * Builds an empty-state list row in one of two forms, chosen by constructor. The no-argument
 * constructor fixes variant 0 with the dark layout, a default text and span 3. The two-argument
 * constructor takes the text and span and uses the normal layout. variant then decides which
 * holder class onBind casts to, and that class must match what the paired HolderFactory creates.
 */
package app.list

import com.atemd.doggy.cleaner.R
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory

/**
 * Empty-state row; [variant] 0 uses the dark layout, 1 the normal one.
 */
class EmptyDataItem : ItemModel {
    @JvmField val variant: Int
    @JvmField val text: String
    @JvmField val spanSize: Int
    @JvmField val layoutRes: Int
    @JvmField val holderFactory: LayoutFactory

    /**
     * HolderFactory(0) creates EmptyDarkViewHolder, the class onBind casts to for variant 0.
     */
    constructor() : super() {
        variant = 0
        text = "暂无内容"
        spanSize = 3
        layoutRes = R.layout.cell_empty_data_dark
        holderFactory = HolderFactory(0)
    }

    constructor(text: String, spanSize: Int) : super() {
        variant = 1
        this.text = text
        this.spanSize = spanSize
        layoutRes = R.layout.cell_empty_data
        holderFactory = HolderFactory(1)
    }

    override fun onBind(holder: ItemViewHolder) {
        when (variant) {
            0 -> {
                val darkHolder = holder as EmptyDarkViewHolder
                super.onBind(darkHolder)
                darkHolder.textView.setText(text)
            }

            else -> {
                val emptyHolder = holder as EmptyViewHolder
                super.onBind(emptyHolder)
                emptyHolder.textView.setText(text)
            }
        }
    }

    override fun createViewHolderCreator(): LayoutFactory {
        return when (variant) {
            0 -> holderFactory as HolderFactory
            else -> holderFactory as HolderFactory
        }
    }

    /**
     * The layout resource id doubles as the view type, so the two variants report different types.
     */
    override fun getType(): Int {
        return when (variant) {
            0 -> layoutRes
            else -> layoutRes
        }
    }

    override fun getSpanSize(): Int {
        return when (variant) {
            0 -> spanSize
            else -> spanSize
        }
    }
}
