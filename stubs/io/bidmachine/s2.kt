// Stand-in for an R8-merged BidMachine session task (io.bidmachine.s2): nothing to track on this machine.
package io.bidmachine

open class s2(@JvmField val holder: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
