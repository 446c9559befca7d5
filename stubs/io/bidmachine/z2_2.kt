// Stand-in for an obfuscated BidMachine auction task manager (io.bidmachine.z2_2): tracks nothing.
package io.bidmachine

open class z2_2 {
    open fun c(key: String?) {}

    companion object {
        private val instance = z2_2()

        @JvmStatic
        fun a(): z2_2 = instance

        /** The privacy preference keys the SDK observes: none known on this machine. */
        @JvmField
        val f: Array<String?> = arrayOfNulls(0)
    }
}
