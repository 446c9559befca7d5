// Stand-in for BidMachine rendering's permission request body (renamed app.requests.PermissionRequestBody).
package app.requests

open class PermissionRequestBody(
    @JvmField val eventType: Any?,
    @JvmField val sourceName: String?,
    @JvmField val value: String?,
    @JvmField val tasks: List<*>
)
