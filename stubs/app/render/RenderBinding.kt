// Stand-in for a BidMachine rendering binding (renamed app.render.RenderBinding): pairs a session with its state.
package app.render

open class RenderBinding(@JvmField val session: RenderSession, @JvmField val state: Any?)
