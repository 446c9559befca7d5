// Stand-in for the SDK link opener's result holder that R8 merged into MultiRoleHelper's first slot (not served):
// hands a result or an error to its callback.
package app.link

open class LinkResultMatcher(@JvmField val specificationCache: LinkResultCallback)

interface LinkResultCallback {
    fun onResult(result: String)

    fun onResultError(error: adparams.ErrorInfo)
}
