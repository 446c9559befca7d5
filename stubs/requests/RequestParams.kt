// Stand-in for an SDK request-parameter holder (renamed requests.RequestParams): names to report.
package requests

open class RequestParams {
    @JvmField
    var names: List<String>? = null
}
