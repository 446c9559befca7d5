// Stand-in for BidMachine rendering's url check (R8-renamed adparams.AdHolder): an http(s) url with a host.
package adparams

object AdHolder {
    @JvmStatic
    fun isValidUrl(url: String): Boolean = runCatching {
        val uri = java.net.URI(url)
        (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }.getOrDefault(false)
}
