// Stand-in for BidMachine's copy of media3's Player (renamed app.player.e_2): no commands available.
package app.player

open class e_2 {
    /** isCommandAvailable. */
    open fun r(command: Int): Boolean = false
}
