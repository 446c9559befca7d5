// Stand-in for an ad SDK's renamed logger logs.LogWriter (not served): writes to the Android log.
package logs

object LogWriter {
    @JvmStatic
    fun write(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
