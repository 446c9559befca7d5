// Stand-in for BidMachine rendering's progress listener (missing from adview).
package adview

interface ProgressListener {
    fun onFinished()
}
