/*
 * Runs work on the main thread through a HandlerExecutor bound to the main looper; postAction
 * drops a null action without posting.
 */
package app.media.util

import android.os.Handler
import android.os.Looper
import app.executor.HandlerExecutor

object MainThreadExecutor {

  val executor = HandlerExecutor(Handler(Looper.getMainLooper()))

  fun post(runnable: Runnable) {
    executor.execute(runnable)
  }

  fun postAction(value: Any?, action: ValueSetter?) {
    if (action == null) return
    post(androidx.browser.trusted.c(action, value, 17))
  }
}
