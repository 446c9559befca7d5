// Stand-in for an obfuscated BidMachine response cache (io.bidmachine.y1): holds no responses.
package io.bidmachine

open class y1 {
    /** The cache lock and its responses. */
    @JvmField val a = Any()
    @JvmField val b: MutableList<AdResponse> = ArrayList()

    open fun e(parameters: AdRequestParameters?): AdResponse? = null

    companion object {
        private val instance = y1()

        /** Cache controls by ads type name, from the init response. */
        @JvmField
        val d: MutableMap<String, io.bidmachine.protobuf.AdCachePlacementControl?> = HashMap()

        @JvmStatic
        fun a(): y1 = instance
    }
}
