// Stand-in for an obfuscated BidMachine response cache (io.bidmachine.y1): holds no responses.
package io.bidmachine

open class y1 {
    open fun e(parameters: AdRequestParameters?): AdResponse? = null

    companion object {
        private val instance = y1()

        @JvmStatic
        fun a(): y1 = instance
    }
}
