/*
 * One-shot layout listener that resumes a waiting continuation with the view on its first layout
 * change. It removes itself before resuming, so later layouts cannot resume the continuation
 * again.
 */
package app.media.util

import android.view.View
import coroutine.ResumableContinuation

class LayoutChangeResumer(
    val view: View,
    val continuation: ResumableContinuation
) : View.OnLayoutChangeListener {

     override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        this.view.removeOnLayoutChangeListener(this)
        continuation.resumeWith(Result.success(view))
    }
}
