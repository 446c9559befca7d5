// Stand-in for a BidMachine rendering callback interface (renamed ads.render.CachedUnit).
package ads.render

interface CachedUnit {
    fun onItemAdded(index: Int?) {}
}
