// Stand-in for a BidMachine rendering callback interface (renamed ads.render.TipController).
package ads.render

interface TipController {
    fun onItemRemoved(index: Int?) {}
}
