// Stand-in for a renamed media3 session internal (app.media4.MediaSessionBridge): holds its owner, handler and listener.
package app.media4

open class MediaSessionBridge(@JvmField val owner: Any?, @JvmField val handler: Any?, @JvmField val listener: SwipeHostB?)
