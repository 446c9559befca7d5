/*
 * Acts as one pre-draw listener whose behaviour is chosen by kind. Kind 0 casts target to s, kind
 * 1 to GuideHighlightViews, kind 2 to a weak reference holding an e_2, and any other kind to
 * ContentLoader. Every branch returns true, so the pending draw always goes ahead.
 */
package app.ui

import android.util.Log
import app.ui.s
import highlight.GuideHighlightViews
import ik.f0_2
import loader.PreDrawCoroutine
import nk.q_2
import r0.g_2
import animation.render.ContentLoader
import s0.e_2
import app.media.util.CacheParamsFormatter
import viewevent.ViewEvent
import viewload.ViewLoadCoroutine
import java.lang.ref.WeakReference

class PreDrawDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    android.view.ViewTreeObserver.OnPreDrawListener {

    // Kind 2 only keeps a weak reference to the size tracker.
    constructor(sizeTracker: e_2) : this(WeakReference(sizeTracker), 2)

    override fun onPreDraw(): Boolean = when (kind) {
        0 -> {
            (target as s).apply {
                // Acts only on change: the rotation read from v is compared with o, and only a
                // different value is stored and followed by q(). Frames with an unchanged rotation
                // do nothing.
                val rotation = v.rotation
                if (o != rotation) {
                    o = rotation
                    q()
                }
            }
            true
        }

        1 -> {
            (target as GuideHighlightViews).run {
                // The dispatched flag lets only the first pre-draw through. If the view has
                // already been collected, release runs instead.
                if (dispatched.compareAndSet(false, true)) {
                    val view = viewRef?.get()
                    if (view == null) {
                        release()
                    } else {
                        listeners.forEach { listener ->
                            if (listener.started.compareAndSet(false, true)) {
                                synchronized(listener.lock) {
                                    listener.events.b(null, ViewEvent(view, 2))
                                    listener.viewRef = WeakReference(view)
                                    listener.counter.set(0)
                                    val scope = listener.scope
                                    f0_2.l(scope.b)
                                    f0_2.B(
                                        scope,
                                        q_2.a.g,
                                        null,
                                        ViewLoadCoroutine(0L, listener, null),
                                        2
                                    )
                                }
                            }
                        }
                    }
                }
                true
            }
        }

        2 -> {
            if (Log.isLoggable("ViewTarget", 2)) {
                Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=$this")
            }
            // A cleared reference makes this branch a no-op apart from returning true.
            val sizeTracker = (target as WeakReference<*>).get() as e_2?
            if (sizeTracker != null) {
                val callbacks = sizeTracker.b
                if (!callbacks.isEmpty()) {
                    val view = sizeTracker.a
                    val paddingLeft = view.paddingLeft
                    val paddingHorizontal = view.paddingRight + paddingLeft
                    // The sum of left and right padding goes to sizeTracker.a together with the
                    // measured width and the layout width, which is 0 when layoutParams is null.
                    val rawWidth = sizeTracker.a(
                        view.width,
                        view.layoutParams?.width ?: 0,
                        paddingHorizontal
                    )
                    val paddingTop = view.paddingTop
                    val paddingVertical = view.paddingBottom + paddingTop
                    val rawHeight = sizeTracker.a(
                        view.height,
                        view.layoutParams?.height ?: 0,
                        paddingVertical
                    )
                    // Callbacks fire only when both values are positive or exactly Int.MIN_VALUE.
                    // With width 300 and height 0, nothing fires and the callbacks wait for a
                    // later pre-draw. They are iterated over a copy, so changes to the list during
                    // m do not disturb the loop.
                    if (rawWidth > 0 || rawWidth == Int.MIN_VALUE) {
                        if (rawHeight > 0 || rawHeight == Int.MIN_VALUE) {
                            for (callback in ArrayList(callbacks)) {
                                (callback as g_2).m(rawWidth, rawHeight)
                            }
                            val viewTreeObserver = view.viewTreeObserver
                            // Calling removeOnPreDrawListener on a dead ViewTreeObserver throws.
                            // Clearing c and the callbacks afterwards ensures each callback runs
                            // only once.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnPreDrawListener(sizeTracker.c)
                            }
                            sizeTracker.c = null
                            callbacks.clear()
                        }
                    }
                }
            }
            true
        }

        else -> {
            (target as ContentLoader).run {
                // The listener is first detached from lastView, if that view still exists.
                val view = lastView?.get()
                if (view != null) {
                    CacheParamsFormatter.removeOnPreDrawListener(view, preDrawListener)
                }
                // When launchOnce is false, every pre-draw launches a PreDrawCoroutine. When it is
                // true, only the call that flips launched from false to true launches one.
                if (!launchOnce.get() || launched.compareAndSet(false, true)) {
                    f0_2.l(scope.b)
                    f0_2.B(scope, q_2.a.g, null, PreDrawCoroutine(this, null), 2)
                }
                true
            }
        }
    }
}
