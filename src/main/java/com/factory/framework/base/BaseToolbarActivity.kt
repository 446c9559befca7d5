/*
 * Gives activities a base that looks up a title bar after every setContentView and copies setTitle
 * text onto it. It also owns a lifecycle observer for disposables and clears tasks keyed by its
 * hash code on destroy. After an activity result, any entry left in pendingCallbacks raises an
 * exception. Content must be set before titles reach the title bar, because titleBar is only
 * assigned in initTitleBar.
 */
package com.factory.framework.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.atemd.doggy.cleaner.R
import com.hjq.bar.TitleBar
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.disposal.DisposeOnDestroyObserver
import appcontext.AppContextHolder
import java.util.LinkedList

/**
 * 带标题栏
 */
open class BaseToolbarActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {

    /**
     * After onActivityResult, an empty list lets the result pass; with one or more entries, the
     * first one is named in the exception.
     */
    val pendingCallbacks = LinkedList<Any>()
    var titleBar: TitleBar? = null

    val lifecycleObserver = DisposeOnDestroyObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
        // A fresh bag is assigned on each onCreate, after the observer is registered.
        lifecycleObserver.disposables = DisposableBag()
    }

    final override fun setTitle(title: CharSequence?) {
        // Before setContentView titleBar is null, so only the window title set by super changes.
        if (titleBar != null)
            titleBar!!.e.text = title
        super.setTitle(title)
    }

    final override fun setTitle(titleId: Int) {
        if (titleBar != null)
            titleBar!!.e.text = titleBar!!.resources.getString(titleId)
        super.setTitle(titleId)
    }

    /**
     * All three overloads call initTitleBar, so titleBar is looked up again after each content
     * change and is null if the layout lacks R.id.titleBar.
     */
    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initTitleBar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        initTitleBar()
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        initTitleBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (pendingCallbacks != null && pendingCallbacks.size > 0) {
            val iterator = pendingCallbacks.iterator()
            // any pending entry makes this throw
            if (iterator.hasNext()) {
                throw IllegalStateException("unhandled pending callback: " + iterator.next())
            }
        }
    }

    fun initTitleBar() {
        titleBar = findViewById(R.id.titleBar)
        titleBar?.b { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses this activity's hash code as the key, after super.onDestroy has run.
        AppContextHolder.removeTasks(this.hashCode())
    }

    /**
     * Reports every menu click as not consumed; final, so subclasses cannot handle clicks here.
     */
    final override fun onMenuItemClick(item: MenuItem?): Boolean {
        return false
    }
}
