// Stand-in for BidMachine rendering's RenderingDispatcher (a renamed internal): one shared instance.
package ads.render

open class RenderingDispatcher {
    companion object {
        @JvmField
        val instance = RenderingDispatcher()
    }
}
