// Stand-in for a BidMachine media cache value (renamed app.cache.FreeSpaceInfo): the free space, in percent, that the cleanup saw.
package app.cache

open class FreeSpaceInfo(@JvmField val freeSpace: Int) {
    /** The level the cleanup policies are chosen by: the free space. */
    val level: Int get() = freeSpace
}
