// Stand-in for media3's ExoPlaybackException as an ad SDK renamed it (player.PlayerException).
package player

open class PlayerException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
