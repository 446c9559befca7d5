package com.factory.framework.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.DynamicAdapter
import app.ui2.LoadMoreScrollListener

/**
 * A RecyclerView that asks its load-more listener for the next page when scrolled to the end
 * ([preloadOffset] items early). layoutType: 0 linear, 1 grid, 2 staggered.
 */
open class LoadMoreRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    @JvmField
    var reverse = false

    @JvmField
    var layoutType = 0

    @JvmField
    var preloadOffset = 0

    /** True while a page is being loaded. */
    @JvmField
    var isLoading = false

    /** [isLoading] under the name the Kotlin callers use. */
    var loading: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }

    /** The adapter when it is the load-more one (its footer shows the loading state). */
    @JvmField
    var loadMoreAdapter: DynamicAdapter? = null

    @JvmField
    var loadMoreListener: Any? = null

    init {
        addOnScrollListener(LoadMoreScrollListener(this))
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        loadMoreAdapter = adapter as? DynamicAdapter
        super.setAdapter(adapter)
    }

    fun setOnLoadMoreListener(listener: Any?) {
        loadMoreListener = listener
    }

    companion object {
        @JvmField
        var initFlag = 0
    }
}
