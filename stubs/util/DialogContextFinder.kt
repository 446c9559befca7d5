// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import io.bidmachine.Executable

object DialogContextFinder {
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField val handler: Handler = mainHandler

    @JvmStatic fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }
    @JvmStatic fun execute(runnable: Runnable) = post(runnable)
    @JvmStatic fun execute(context: Context?, executable: Executable) {
        if (context != null) executable.execute(context)
    }
    @JvmStatic fun getScreenSize(context: Context): Size {
        val metrics = context.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
    @JvmStatic fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
    @JvmStatic fun closeQuietly(closeable: java.io.Closeable?) {
        try { closeable?.close() } catch (_: Exception) {}
    }
    /** The context a dialog for [view] is shown in: the given one here. */
    @JvmStatic fun findDialogContext(context: Context, view: android.view.View?): Context = context
}
