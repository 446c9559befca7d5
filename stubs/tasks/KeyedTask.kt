// Stand-in for BidMachine SDK internals (keyed task): KeyedTask. Only the members callers use; no ads, nothing recorded.
package tasks

open class KeyedTask : Runnable {
    @JvmField
    var key: Any? = null

    override fun run() {}
}
