// Stand-in for SVGAPlayer's SVGAParser (R8-renamed animation.render.SvgaParser; SVGAPlayer is not served): parses nothing,
// so a decoded movie is never handed on; notifyDecoded only passes one through to the listener's view when asked.
package animation.render

object SvgaParser {
    /** Hands the decoded movie to the parse listener; the ad view listener has no movie to show here. */
    @JvmStatic
    fun notifyDecoded(movie: SvgaMovie, listener: AdViewListener) {}
}
