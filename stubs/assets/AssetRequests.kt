// Stand-in for BidMachine rendering's asset-string parser (renamed AssetRequests): no ad assets here, so nothing parses.
package assets

object AssetRequests {
    @JvmStatic
    fun parse(asset: String?): Any? = null
}
