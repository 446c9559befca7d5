/*
 * Clears the assigned CompositeDisposable when the observed lifecycle is destroyed, and does
 * nothing while none is set.
 */
package app.disposal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

class DisposeOnDestroyObserver : DefaultLifecycleObserver {
    var disposables: CompositeDisposable? = null

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 只清空已添加的订阅，容器本身仍可继续使用
        disposables?.clear()
    }
}
