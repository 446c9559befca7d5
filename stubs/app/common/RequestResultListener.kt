// Stand-in for BidMachine's network request failure listener (renamed app.common.RequestResultListener).
package app.common

interface RequestResultListener {
    fun onRequestResult(result: Any?)
}
