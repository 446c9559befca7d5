// Stand-in for the SDK's view-visibility tracker (R8-renamed highlight.GuideHighlightViews); only the members its callers use.
package highlight

import android.view.View
import ik.s_2
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class GuideHighlightViews {
    @JvmField val dispatched = AtomicBoolean(false)
    @JvmField var viewRef: WeakReference<View>? = null
    @JvmField val listeners = CopyOnWriteArrayList<Listener>()

    open fun release() {
        viewRef?.clear()
        viewRef = null
        listeners.clear()
    }

    /** One tracking listener: its event slot, the view it watches and its sampling scope. */
    open class Listener(@JvmField val scope: s_2) {
        @JvmField val started = AtomicBoolean(false)
        @JvmField val lock = Any()
        @JvmField val events = EventSlot()
        @JvmField var viewRef: WeakReference<View>? = null
        @JvmField val counter = AtomicInteger(0)
    }

    /** A value slot; b is compareAndSet. */
    class EventSlot {
        @Volatile var value: Any? = null

        fun b(expect: Any?, update: Any?): Boolean = synchronized(this) {
            if (value === expect) {
                value = update
                true
            } else {
                false
            }
        }
    }
}
