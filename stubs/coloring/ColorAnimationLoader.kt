// Stand-in for BidMachine rendering's colour-animation engine (renamed ColorAnimationLoader): no animation engine here; its queue applies each colour at once.
package coloring

open class ColorAnimationLoader {
    @JvmField
    val renderQueue: Lazy<RenderQueue> = lazy { RenderQueue() }

    @JvmField
    val renderContext: Lazy<Any?> = lazy { null }

    @JvmField
    val renderCache: Lazy<Any?> = lazy { null }

    @JvmField
    val renderSettings: Lazy<Any?> = lazy { null }

    @JvmField
    val shaderConfig: Any? = null

    open fun colorSpec(color: Int): Any? = color

    open fun effectSpec(color: Int): Any? = null
}
