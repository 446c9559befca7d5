// Stand-in for a renamed Play services internal (requests.RequestParams): the parameter names to collect.
package requests

open class RequestParams {
    @JvmField
    var names: List<String>? = null
}
