// Stand-in for an ad SDK's average-color settings (renamed palette.ColorConfig).
package palette

open class ColorConfig(
    @JvmField val fallbackColor: Int,
    @JvmField val sampleSide: Int,
    @JvmField val minStep: Float,
    @JvmField val maxStep: Float
)
