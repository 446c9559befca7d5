package app.disposal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DisposeOnDestroyObserver : DefaultLifecycleObserver {
    /**
     * Must be assigned before onDestroy, otherwise the lateinit read throws.
     */
    lateinit var compositeDisposable: CompositeDisposable

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 只清空已添加的订阅，容器本身仍可继续使用
        compositeDisposable.clear()
    }
}
