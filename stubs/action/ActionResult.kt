// Stand-in for an ad SDK's action result (renamed action.ActionResult): whether a fallback URL was used.
package action

open class ActionResult {
    @JvmField
    var usedFallback: Boolean = false
}
