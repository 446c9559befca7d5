// Stand-in for BidMachine rendering engine's loader: never loads: AdsLoader. Only the members callers use; no ads, nothing recorded.
package ads

open class AdsLoader {
    @JvmField
    var tag: String = "AdsLoader"

    @JvmField
    val pendingAds: MutableSet<Any?> = HashSet()
}
