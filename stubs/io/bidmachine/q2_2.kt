// Stand-in for an obfuscated BidMachine init executor (io.bidmachine.q2_2): holds its initializer in b.
package io.bidmachine

open class q2_2(@JvmField var b: r2_2 = r2_2()) : Runnable {
    /** Would send the init request; there is no BidMachine server here. */
    override fun run() {}
}
