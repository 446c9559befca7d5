// Stand-in for media3's Assertions under a renamed name (util.ThreadGuard).
package util

object ThreadGuard {
    @JvmStatic
    fun assertOn(value: Any?) {
        checkNotNull(value)
    }
}
