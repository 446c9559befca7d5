// Stand-in for media3's RendererCapabilities.create (renamed caps.RendererSupport): packs the support flags.
package caps

object RendererSupport {
    @JvmStatic
    fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, decoderSupport: Int): Int =
        formatSupport or adaptiveSupport or tunnelingSupport or decoderSupport
}
