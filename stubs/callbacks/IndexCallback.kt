// Stand-in for an ad SDK's renamed index callback (callbacks.IndexCallback); only the members called.
package callbacks

interface IndexCallback {
    fun onIndex(index: Int)
}
