/*
 * Gives fragments one base that inflates a layout once, holds it and its child views through weak
 * references, and runs the subclass's loadData lazily. onCreate builds the view cache and the
 * disposal observer. onCreateView then reuses or inflates the root, finds the toolbar through
 * findCachedView and calls initView. Loading is tried from two places: a task that
 * onActivityCreated posts to the shared handler, and setUserVisibleHint. Both go through
 * needsLoad, so loadData runs only once the view is ready and the fragment is visible.
 * onDestroyView drops the view caches.
 */
package com.factory.framework.base

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.toolbar.CompatAppbarLayout
import config.AppConstants
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.disposal.DisposeOnDestroyObserver
import appcontext.AppContextHolder
import java.lang.ref.WeakReference

/**
 * fragment基类
 */
abstract class BaseFragment : Fragment() {
    /**
     * Set after loadData runs; the default needsLoad returns false once this is true, and nothing
     * here resets it.
     */
    @JvmField
    var loaded: Boolean = false
    var viewCreated: Boolean = false
    var viewReady: Boolean = false
    var cachedView: WeakReference<View>? = null
    var viewCache: SparseArray<WeakReference<View>>? = null
    @JvmField
    var attached: Boolean = false
    var resultPending: Boolean = false

    @JvmField
    var toolbar: Toolbar? = null

    /**
     * Added to the lifecycle in onCreate, where its disposables bag is also created.
     */
    val lifecycleObserver = DisposeOnDestroyObserver()

    abstract fun getLayoutId(): Int

    abstract fun initView(rootView: View)

    abstract fun loadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findCachedView and onDestroyView dereference this with !!, so both depend on onCreate
        // having run first.
        viewCache = SparseArray()
        cachedView = null
        attached = false
        lifecycle.addObserver(lifecycleObserver)
        lifecycleObserver.disposables = DisposableBag()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View
        // Reuses a root that the rootView getter already inflated if it is still reachable;
        // otherwise inflates against the container for layout params without attaching.
        if (cachedView != null && cachedView!!.get() != null) {
            rootView = cachedView!!.get()!!
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false)
            cachedView = WeakReference(rootView)
        }
        //兼容性标题栏布局
        val compatAppbar = findCachedView(R.id.appbar_id)
        val mToolbar = findCachedView(R.id.toolbar_id)
        if (compatAppbar != null) {
            val isCompatAppbar = compatAppbar is CompatAppbarLayout
        }
        // Null when the layout has no toolbar_id or that view is not a Toolbar.
        toolbar = if (mToolbar != null && mToolbar is Toolbar) mToolbar else null
        // viewCreated is set before initView and viewReady after it, so needsLoad is false for any
        // call made from inside initView.
        viewCreated = true
        initView(rootView)
        viewReady = true
        return rootView
    }

    override fun onDestroyView() {
        // Passes the same hash code whose interned string tags the message posted in
        // onActivityCreated.
        AppContextHolder.removeTasks(this.hashCode())
        super.onDestroyView()
        viewReady = false
        cachedView!!.clear()
        // With the reference gone, the next onCreateView inflates a fresh root.
        cachedView = null
        viewCache!!.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attached = true
        if (resultPending) {
            resultPending = false
        }
        // Runs later on the handler's thread and checks needsLoad again there, because visibility
        // may change before it runs.
        val task = Runnable {
            if (needsLoad()) {
                loadData()
                loaded = true
            }
        }
        // the message is tagged with this fragment's hash code
        val token = hashCode().toString().intern()
        val message = Message.obtain(AppContextHolder.getHandler(), task)
        message.obj = token
        AppContextHolder.getHandler().sendMessage(message)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads the hint after super has stored the new value.
        if (userVisibleHint && needsLoad()) {
            loadData()
            loaded = true
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Marks a result that arrived while detached; only onActivityCreated clears the flag.
        if (!attached) {
            val mode = AppConstants.mode
            resultPending = true
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    open fun needsLoad(): Boolean {
        // Example: view created and ready, not loaded, visible gives true; after loadData sets
        // loaded it gives false.
        return viewCreated && !loaded && userVisibleHint && viewReady
    }

    final override fun onDetach() {
        super.onDetach()
        attached = false
    }

    /**
     * Looks in the weak cache first, then calls findViewById on rootView and caches any hit;
     * misses are not cached, so they are searched again on each call.
     */
    fun findCachedView(id: Int): View? {
        var cacheView = if (viewCache!!.get(id) == null) null else viewCache!!.get(id).get()
        if (cacheView == null) {
            cacheView = if (rootView == null) null else rootView!!.findViewById(id)
            if (cacheView != null) {
                viewCache!!.put(id, WeakReference(cacheView))
            }
        }
        return cacheView
    }

    /**
     * Can inflate a new root with no parent when none is cached and an activity exists; without an
     * activity it returns null.
     */
    val rootView: View?
        get() {
            if (cachedView == null || cachedView!!.get() == null) {
                return if (activity == null) null else LayoutInflater.from(activity).inflate(getLayoutId(), null, false)
                        .also { cachedView = WeakReference(it) }
            }
            return cachedView!!.get()
        }

}
