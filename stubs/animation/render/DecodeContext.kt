// Stand-in for SVGAPlayer's parse request (R8-renamed animation.render.DecodeContext; SVGAPlayer is not served): the listener it reports to.
package animation.render

open class DecodeContext(@JvmField val listener: Any? = null)
