// Stand-in for an obfuscated BidMachine core provider (io.bidmachine.g1_2): holds only what the callers use.
package io.bidmachine

open class g1_2() {
    constructor(context: android.content.Context?, kind: Int) : this()
}
