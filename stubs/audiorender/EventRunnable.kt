// Stand-in for a renamed media3 audio renderer internal (an event posted to the dispatcher's handler): does nothing here.
package audiorender

open class EventRunnable(@JvmField val dispatcher: StateTask.EventDispatcher, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
