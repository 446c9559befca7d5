// Stand-in for the measurement branches of app.runner.TaskRunnable (a first-commit merged class that is not built yet): runs nothing.
package measurement

open class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
    }
}
