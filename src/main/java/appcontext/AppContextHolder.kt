package appcontext

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The application context and a main-thread handler, for code with no context of its own.
 * The Application sets [AppContext] in onCreate.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var AppContext: Context

    @JvmStatic
    val context: Context
        get() = AppContext

    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [r] on the main thread. */
    @JvmStatic
    fun post(r: Runnable) {
        handler.post(r)
    }
}
