// Stand-in for Digital Turbine Ignite's logging holder (not served): logs to Logcat.
package ignitelog

class IgniteLogging {
    @JvmField var logger: Logger? = Logger()

    class Logger {
        fun e(message: String, vararg args: Any?) {
            android.util.Log.e("Ignite", message + args.joinToString(prefix = " "))
        }
    }

    companion object {
        @JvmField val shared = IgniteLogging()
    }
}
