// Stand-in for an ad SDK's result callback (renamed adkit.ResultCallback): no ads on this machine.
package adkit

interface ResultCallback {
    fun onResult(result: Any?)
}
