// Stand-in for OpenImage's renamed request cleanup task (not served): drops the request's callback.
package app.imageviewer

class GlideCleanupTask(
    private val cancelled: BooleanArray,
    private val callbacks: MutableMap<String, Any>,
    private val key: String,
    kind: Int
) : Runnable {
    override fun run() {
        callbacks.remove(key)
    }
}
