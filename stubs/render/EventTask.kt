// Stand-in for media3's renderer event lambda as an ad SDK renamed it (render.EventTask): nothing listens, so it reports nothing.
package render

open class EventTask(@JvmField val dispatcher: MediaRenderer.EventDispatcher, @JvmField val payload: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
