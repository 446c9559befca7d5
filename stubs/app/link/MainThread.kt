// Stand-in for BidMachine rendering's MainThread helper (missing from app.link): posts runnables to the main looper.
package app.link

import handlers.MainHandler

object MainThread {
    @JvmStatic
    fun post(runnable: Runnable) {
        MainHandler.handler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        MainHandler.handler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Int) {
        postDelayed(runnable, delayMillis.toLong())
    }
}
