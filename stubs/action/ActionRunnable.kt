// Stand-in for an ad SDK's renamed runnable (media3 surface sync): ActionRunnable. Only the members callers use; no ads, nothing recorded.
package action

open class ActionRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}
