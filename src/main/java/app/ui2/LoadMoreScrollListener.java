/*
 * Triggers paging on a LoadMoreRecyclerView while the user scrolls. On each scroll toward the list
 * end, it decides from the layout manager whether the last items are near. If no load is running,
 * it marks the view as loading, sets the footer model's state and asks the owning activity to load
 * more data. The recycler's isLoading flag is the shared guard that stops repeated requests.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.list.LoadMoreHandler;
import app.loadmore.DynamicAdapter;
import app.loadmore.LoadMoreModel;

import com.factory.framework.base.BaseListActivity;
import com.factory.framework.ui.LoadMoreRecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreRecyclerView loadMoreView;

    public LoadMoreScrollListener(LoadMoreRecyclerView view) {
        this.loadMoreView = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int initFlag = LoadMoreRecyclerView.initFlag;
        LoadMoreRecyclerView recycler = this.loadMoreView;

        boolean canLoadMore = false;
        boolean reachedEnd;
        int itemCount;
        // Only check when scrolling toward the end of the list
        if ((dy > 0 && !recycler.reverse) || (dy < 0 && recycler.reverse)) {
            // For layout type 2 the end counts as reached once some span's last visible
            // position is at least itemCount - 1 - preloadOffset. For example, 50 items with
            // offset 3 need position 46 or later.
            if (recycler.layoutType == 2) {
                itemCount = recycler.getLayoutManager().getItemCount();
                // Passing null makes the layout manager allocate the array of per-span last
                // positions.
                int[] findLastVisibleItemPositions = ((StaggeredGridLayoutManager) recycler.getLayoutManager()).findLastVisibleItemPositions(null);
                reachedEnd = true;
                if (findLastVisibleItemPositions == null || findLastVisibleItemPositions.length <= 0) {
                    reachedEnd = false;
                } else {
                    int i = 0;
                    while (true) {
                        if (i >= findLastVisibleItemPositions.length) {
                            reachedEnd = false;
                            break;
                        } else if (findLastVisibleItemPositions[i] >= itemCount - 1 - recycler.preloadOffset) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            } else {
                // Linear and grid layouts compare the items beyond the visible count with the
                // first visible position plus preloadOffset. With 50 items, 10 children, first
                // visible 38 and offset 3, the check is 40 > 41, which is false, so the end counts
                // as reached. With first visible 30, the check is 40 > 33, so it is not reached.
                int childCount = recycler.getLayoutManager().getChildCount();
                itemCount = recycler.getLayoutManager().getItemCount();
                int remaining = itemCount - childCount;
                int layoutType = recycler.layoutType;
                // Layout type 0 is read as linear and type 1 as grid. Any other type uses 0 as the
                // first visible position.
                int findFirstVisibleItemPosition = layoutType != 0 ? layoutType != 1 ? 0 : ((GridLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
                if (remaining > findFirstVisibleItemPosition + recycler.preloadOffset) {
                    reachedEnd = false;
                } else {
                    reachedEnd = true;
                }
            }
            // While a load is in flight, further scrolls return at once without another request.
            if (!recycler.isLoading) {
                DynamicAdapter adapter = recycler.loadMoreAdapter;
                // Loading is allowed when there is no adapter, or when the adapter's load-more
                // footer is shown.
                if (adapter == null || adapter.loadMoreShown) {
                    canLoadMore = true;
                }
                if (canLoadMore && reachedEnd && recycler.loadMoreListener != null) {
                    // Set before calling the activity, so scroll events that arrive during the
                    // request cannot start a second one.
                    recycler.isLoading = true;
                    if (adapter != null && adapter.loadMoreShown) {
                        LoadMoreModel model = adapter.loadMoreModel;
                        // State 0 is applied to the footer model, and the adapter is notified so
                        // the footer redraws before loading starts.
                        model.setState(0);
                        adapter.notifyModelChanged(model, null);
                    }
                    // loadMoreListener is assumed to be a LoadMoreHandler. Any other
                    // implementation would throw ClassCastException here.
                    LoadMoreHandler handler = (LoadMoreHandler) recycler.loadMoreListener;
                    int activityFlag = BaseListActivity.initFlag;
                    handler.activity.loadMoreData();
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
}
