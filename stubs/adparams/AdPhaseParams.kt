// Stand-in for BidMachine rendering's AdPhaseParams (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class AdPhaseParams(
    @JvmField val sequence: Int = 0,
    @JvmField val background: AdBackground? = null,
    @JvmField val backgroundColor: Int = 0,
    @JvmField val ads: ArrayList<AdElementConfig> = ArrayList(),
    @JvmField val controls: ArrayList<AdElementConfig> = ArrayList(),
    @JvmField val methods: List<AdMethodParams> = ArrayList(),
    @JvmField val events: Map<String, Map<AdEventType, List<Any?>>> = HashMap(),
    @JvmField val customParams: Map<String, String> = HashMap(),
    @JvmField val animations: Map<AdAnimationType, Any> = HashMap(),
    @JvmField val stateGroups: List<String> = ArrayList(),
) {
    /** What a phase snapshot reads (app.media.util.DispatchLambda, kind 7). */
    @JvmField var phases: Any? = null
}
