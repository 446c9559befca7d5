// Stand-in for BidMachine's network request callback (renamed app.common.RequestCallback).
package app.common

interface RequestCallback {
    fun onSuccess(result: Any?)
    fun onCanceled()
}
