package logging

import android.util.Log
import android.widget.Toast
import appcontext.AppContextHolder

/**
 * The app's log and toast helper, under the many names callers use. Logging is off unless
 * [enabled]; a message may be text, a Throwable or a supplier (a function giving the text).
 * [show], [showToast] and [showMessage] toast a string or a string resource.
 */
object Logger2 {
    private const val TAG = "App"

    @JvmField
    var enabled = false

    /** The default log configuration an SDK passes to [setup]. */
    @JvmField
    var defaultConfig: Any? = null

    /** Where an SDK sends its log lines; kept and never read here. */
    @JvmField
    var output: Any? = null

    /** The shared instance an SDK reports errors through: this same logger. */
    @JvmStatic
    val shared: Logger2
        get() = this

    /** The channel an SDK warns through: this same logger. */
    @JvmStatic
    val channel: Logger2
        get() = this

    @JvmStatic
    fun setup(config: Any?) {
    }

    private fun text(message: Any?): String = when (message) {
        null -> "null"
        is Function0<*> -> message().toString()
        is app.supplier.LogSupplier -> message.get().toString()
        is Throwable -> Log.getStackTraceString(message)
        else -> message.toString()
    }

    private fun write(priority: Int, vararg parts: Any?) {
        if (!enabled) return
        Log.println(priority, TAG, parts.joinToString(" ") { text(it) })
    }

    @JvmStatic
    fun log(vararg parts: Any?) = write(Log.DEBUG, *parts)

    @JvmStatic
    fun debug(vararg parts: Any?) = write(Log.DEBUG, *parts)

    @JvmStatic
    fun info(vararg parts: Any?) = write(Log.INFO, *parts)

    @JvmStatic
    fun warn(vararg parts: Any?) = write(Log.WARN, *parts)

    @JvmStatic
    fun e(vararg parts: Any?) = write(Log.ERROR, *parts)

    @JvmStatic
    fun error(vararg parts: Any?) = write(Log.ERROR, *parts)

    @JvmStatic
    fun logError(vararg parts: Any?) = write(Log.ERROR, *parts)

    @JvmStatic
    fun report(error: Throwable?) = write(Log.ERROR, error)

    @JvmStatic
    fun logException(t: Throwable?) = write(Log.ERROR, t)

    @JvmStatic
    fun debugWithCause(cause: Any?, message: Any?) = write(Log.DEBUG, message, cause)

    @JvmStatic
    fun warnWithCause(cause: Any?, message: Any?) = write(Log.WARN, message, cause)

    /** The error channel an SDK logs through (with or without a cause). */
    @JvmField
    val errorLogger = ErrorLogger()

    class ErrorLogger {
        fun log(message: Any?) = write(Log.ERROR, message)

        fun logWithCause(cause: Any?, message: Any?) = write(Log.ERROR, message, cause)
    }

    /** Toasts [message]: a string resource id or text. */
    @JvmStatic
    fun show(message: Any?) {
        val context = AppContextHolder.getContext() ?: return
        val text: CharSequence = if (message is Int) context.getString(message) else message?.toString() ?: return
        AppContextHolder.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToast(message: Any?) = show(message)

    @JvmStatic
    fun showMessage(message: Any?) = show(message)
}
