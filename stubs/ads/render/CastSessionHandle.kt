// Stand-in for a BidMachine rendering callback interface (renamed ads.render.CastSessionHandle).
package ads.render

interface CastSessionHandle {
    fun onMessage(message: String?) {}
}
