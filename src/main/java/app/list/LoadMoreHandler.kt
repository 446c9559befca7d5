package app.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.factory.framework.base.BaseListActivity

/**
 * A paged list's pull-to-refresh and load-more listener: a refresh reloads [activity]'s first
 * page (the scroll listener calls [BaseListActivity.loadMoreData] itself).
 */
class LoadMoreHandler(@JvmField val activity: BaseListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.loadData()
    }
}
