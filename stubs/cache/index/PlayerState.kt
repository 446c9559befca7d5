// Stand-in for a merged media3 listener type (PlayerState) held by app.dispatch5.HandlerDispatcher.
package cache.index

interface PlayerState
