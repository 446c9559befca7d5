// Stand-in for a renamed media3 (cast player) internal missing from the decompiled sources.
package binding

open class FragmentLayoutBinding(@JvmField val holder: Any?) {
    @JvmField var current: Any? = null
}
