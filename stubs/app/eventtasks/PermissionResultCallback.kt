// Stand-in for BidMachine rendering's permission-request result callback (renamed app.eventtasks.PermissionResultCallback): runs nothing.
package app.eventtasks

open class PermissionResultCallback(
    @JvmField val request: Any?,
    @JvmField val tasks: List<*>,
    @JvmField val eventType: Any?,
    @JvmField val params: Array<out Any?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
