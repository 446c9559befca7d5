// Stand-in for BidMachine rendering's release listener (renamed rendering.ReleaseListener): no ads on this machine.
package rendering

interface ReleaseListener {
    fun onRelease()
}
