// Stand-in for a renamed media3 (cast player) internal missing from the decompiled sources.
package app.media4

open class PlayerHolder(@JvmField val controller: PlayerController)
