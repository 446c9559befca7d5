/*
 * Handles the result of a paged list request for a BaseRecycleActivity. On refresh it replaces the
 * whole list, and on load-more it splices the new page in. handleValue reads hasNext from the
 * CommonPage and orders models as visibleModels, page data, the load-more footer when shown, then
 * hiddenModels. Both the success path and the error path end by clearing the loading flag,
 * updating the footer state and stopping the refresh spinner.
 */
package app.list

import app.loadmore.ModelAdapter
import app.loadmore.ItemModel
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.http.data.CommonPage
import observer.BaseObserver

abstract class PageLoadCallback<T>(
    @JvmField val activity: BaseRecycleActivity<T>,
    @JvmField val refresh: Boolean
) : BaseObserver() {
    abstract fun getItems(): List<T>

    /**
     * On failure the footer, if shown, gets state 2 instead of the 1 set after success.
     */
    override fun logError(e: Throwable) {
        super.logError(e)
        with(activity) {
            recyclerView.loading = false
            recyclerView.loadMoreAdapter?.apply {
                if (loadMoreShown) {
                    val model = loadMoreModel
                    model.state = 2
                    notifyModelChanged(model, null)
                }
            }
            refreshLayout?.isRefreshing = false
        }
    }

    override fun handleValue(o: Any) {
        val page = o as CommonPage<*>
        with(activity) {
            var newData: List<*> = getItems()
            // 刷新
            if (refresh) {
                // 添加空数据页面
                if (newData.isEmpty()) {
                    // An empty refresh still shows one row: the placeholder with span 3.
                    newData = mutableListOf(EmptyDataItem("暂无内容", 3))
                }
                val models = newData as Collection<ItemModel>
                val hasNext = page.isHasNext
                adapter.loadMoreShown = hasNext
                val footModel = adapter.loadMoreModel
                if (!hasNext) {
                    footModel.state = 1
                }
                // extraModels is cleared and refilled here, so after a refresh it holds only this
                // page plus any later load-more pages.
                val dataList = adapter.extraModels
                dataList.clear()
                dataList.addAll(models)
                val allModels = ArrayList<ItemModel>()
                allModels.addAll(adapter.visibleModels.orderedValues())
                allModels.addAll(dataList)
                // Example: 2 visible, 5 data, footer shown and 1 hidden gives 9 models in that
                // order.
                if (adapter.loadMoreShown) {
                    allModels.add(footModel)
                }
                allModels.addAll(adapter.hiddenModels.orderedValues())
                ModelAdapter.replaceAll(adapter, allModels)
            } else {
                val models = newData as Collection<ItemModel>
                adapter.setLoadMoreShown(page.isHasNext)
                // New models go before the load-more footer, or else before the first footer model
                val anchor: ItemModel? = if (adapter.loadMoreShown) {
                    adapter.loadMoreModel
                } else {
                    val footerGroup = adapter.hiddenModels
                    val keys = footerGroup.keys
                    (if (keys.size == 0) null else footerGroup.valuesByKey[keys[0]]) as ItemModel?
                }
                // anchor is null only when the footer is hidden and hiddenModels is empty; the
                // page then goes at the end.
                if (anchor == null) {
                    adapter.appendModels(models)
                } else {
                    val adapterModels = adapter.models
                    val index = adapterModels.indexOf(anchor)
                    // Example: an anchor at index 12 and 5 models puts them at 12..16 and moves
                    // the anchor to 17. If the anchor is not found, nothing is inserted, yet the
                    // models are still added to extraModels below.
                    if (index != -1) {
                        adapterModels.addAll(index, models)
                        adapter.notifyItemRangeInserted(index, models.size)
                    }
                }
                val dataList = adapter.extraModels
                dataList.addAll(models)
                if (!dataList.isEmpty()) {
                    adapter.removeModel(null)
                }
            }
            recyclerView.loading = false
            recyclerView.loadMoreAdapter?.apply {
                if (loadMoreShown) {
                    val model = loadMoreModel
                    model.state = 1
                    notifyModelChanged(model, null)
                }
            }
            refreshLayout?.isRefreshing = false
            // loadMoreShown is set again from hasNext after the footer update above.
            adapter.setLoadMoreShown(page.isHasNext)
        }
    }
}
