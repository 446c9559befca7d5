// Stand-in for media3 analytics internals (renamed list builder): AdapterCallback. Only the members callers use; no ads, nothing recorded.
package collect

open class AdapterCallback {
    open fun build(): List<Any?> = emptyList()
}
