// Stand-in for media3 ExoPlayer (renamed): SwipeHostB. Only the members callers use; no ads, nothing recorded.
package host

interface SwipeHostB {
    fun getItems(): List<Any?>
}
