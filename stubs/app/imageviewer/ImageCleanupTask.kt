// Stand-in for OpenImage's R8-renamed request cleanup (app.imageviewer.ImageCleanupTask, as GlideCleanupTask): drops the finished request's callbacks.
package app.imageviewer

class ImageCleanupTask(
    private val cancelled: BooleanArray,
    private val callbacks: HashMap<*, *>?,
    private val key: String?,
    kind: Int
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (callbacks as? HashMap<Any?, Any?>)?.remove(key)
    }
}
