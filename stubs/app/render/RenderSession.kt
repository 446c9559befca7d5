// Stand-in for a BidMachine rendering session (renamed app.render.RenderSession): renders nothing.
package app.render

open class RenderSession(@JvmField val state: Any? = null)
