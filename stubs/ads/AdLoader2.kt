// Stand-in for BidMachine's ad loader cache settings: no ads are cached on this machine.
package ads

object AdLoader2 {
    @JvmStatic var cacheSizeLimit: Int = 5
}
