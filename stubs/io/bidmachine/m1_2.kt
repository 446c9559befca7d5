// Stand-in for an obfuscated BidMachine install-referrer task (io.bidmachine.m1_2): reads no referrer here.
package io.bidmachine

open class m1_2(@JvmField val owner: Any?, @JvmField val responseCode: Int) : Runnable {
    override fun run() {}
}
