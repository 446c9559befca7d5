// Stand-in for an obfuscated BidMachine core provider (io.bidmachine.g1_2): holds only what the callers use.
// As a provider (location, privacy view) it provides nothing on this machine.
package io.bidmachine

open class g1_2() : () -> Any? {
    constructor(context: android.content.Context?, kind: Int) : this()

    override fun invoke(): Any? = null
}
