// Stand-in for BidMachine media3's ListenerSet.IterationFinishedEvent as R8 renamed it (ee.i_2).
package ee

interface i_2 {
    fun b(listener: Any?, events: media.common.n_2)
}
