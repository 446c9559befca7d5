/*
 * Gives list screens a base in which the subclass supplies a title, an observable request and the
 * items to show. Initial load and onDataLoaded fetch with refresh, and load-more fetches without
 * it. Each fetch is subscribed with a paging callback tied to the activity's disposal observer.
 */
package com.factory.framework.base

import com.applovin.impl.sdk.ad.g_2
import com.atemd.doggy.cleaner.R
import app.list.PageLoadCallback
import com.factory.framework.http.data.BaseResponse
import io.reactivex.Observable

abstract class BaseRecycleActivity<T> : BaseListActivity() {

    abstract fun getTitleText(): String

    abstract fun getRequest(): Observable<out BaseResponse<*>>

    abstract fun getItems(): List<T>

    final override fun initViews() {
        super.initViews()
        titleBar = findViewById(R.id.titleBar)
        titleBar?.let { it.e.setText(getTitleText()) }
    }

    final override fun onDataLoaded() {
        loadList(true)
    }

    final override fun loadData() {
        loadList(true)
    }

    final override fun loadMoreData() {
        loadList(false)
    }

    fun loadList(isRefresh: Boolean) {
        // Only a refresh shows the swipe indicator; the flag is also passed to the callback.
        if (isRefresh) {
            refreshLayout?.isRefreshing = true
        }
        val request = getRequest()
        val callback = object : PageLoadCallback<T>(this, isRefresh) {
            // Delegates to the activity's getItems so the subclass decides which items the
            // response gives.
            override fun getItems(): List<T> {
                return this@BaseRecycleActivity.getItems()
            }
        }
        // Shares the activity's observer, whose disposables bag is created in
        // BaseToolbarActivity.onCreate.
        callback.lifecycleObserver = lifecycleObserver
        g_2(23).c(request).subscribe(callback)
    }

}
