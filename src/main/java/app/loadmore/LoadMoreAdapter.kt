/*
 * Adds or removes one shared load-more row in the adapter's models, placing it at the end or right
 * before the first hidden model.
 */
package app.loadmore

/**
 * 带加载更多功能和动态item插入删除效果
 */
class DynamicAdapter : ListAdapter() {

    val visibleModels = OrderedModelMap()
    val hiddenModels = OrderedModelMap()
    @JvmField val loadMoreModel = LoadMoreModel()
    val extraModels = ArrayList<ItemModel>()

    @JvmField var loadMoreShown = false

    fun setLoadMoreShown(shown: Boolean) {
        if (loadMoreShown == shown) return
        loadMoreShown = shown

        val loadMore = loadMoreModel

        if (shown) {
            if (hiddenModels.keys.size == 0) {
                appendModels(listOf(loadMore))
            } else {
                // The row takes the first hidden model's position, pushing that model down; if the
                // model isn't found in models, nothing is inserted.
                val first = hiddenModels.valuesByKey[hiddenModels.keys[0]]
                val index = models.indexOf(first)
                if (index != -1) {
                    models.insertModel(index, loadMore)
                    notifyItemInserted(index)
                }
            }
        } else {
            // Hiding resets the state to 1, so the row next appears with the tap-to-load-more
            // text.
            loadMore.state = 1
            removeModel(loadMore)
        }
    }
}
