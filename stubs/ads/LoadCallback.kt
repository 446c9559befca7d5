// Stand-in for BidMachine rendering's image-load callback (renamed ads.LoadCallback): only the two results its callers override.
package ads

import adparams.ErrorInfo

interface LoadCallback {
    fun onError(error: ErrorInfo)
    fun onSuccess(o: Any?)
}
