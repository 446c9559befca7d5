// Stand-in for an ad SDK's renamed media3 internal used only as a lock (player.SessionState).
package player

open class SessionState
