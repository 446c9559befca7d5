/*
 * A list screen with pull-to-refresh and load-more. onCreate inflates the fixed layout and calls
 * initViews. initViews binds the optional SwipeRefreshLayout and the required
 * LoadMoreRecyclerView, and gives each of them its own LoadMoreHandler. It attaches a fresh
 * DynamicAdapter with a vertical LinearLayoutManager, then calls loadData. Subclasses supply
 * loadData and loadMoreData, and may override onDataLoaded.
 */
package com.factory.framework.base;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.list.LoadMoreHandler;
import app.loadmore.DynamicAdapter;

import com.atemd.doggy.cleaner.R;
import com.factory.framework.ui.LoadMoreRecyclerView;

import io.bidmachine.l2_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseListActivity extends BaseToolbarActivity {
    public static final int START_PAGE = 0;
    public static int initFlag;

    public LoadMoreRecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;

    public DynamicAdapter adapter;

    public BaseListActivity() {
        new AtomicBoolean(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycleview_refresh);
        initViews();
    }

    public void initViews() {
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The refresh layout is optional, so layouts without it still work, but the recycler view
        // below is used without a null check and must exist in the layout.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new LoadMoreHandler(this));
        }
        recyclerView = findViewById(R.id.recyclerview);
        Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                l2_2.k()
        ));
        adapter = new DynamicAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(new LoadMoreHandler(this));
        // This runs last, after the adapter is attached, so a subclass's first load can fill the
        // adapter straight away.
        loadData();
    }

    public abstract void loadData();

    public abstract void loadMoreData();

    /**
     * A no-op hook that subclasses may override.
     */
    public void onDataLoaded() {
    }
}
