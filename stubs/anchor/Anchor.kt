// Stand-in for OkHttp internals (renamed async call): Anchor. Only the members callers use; no ads, nothing recorded.
package anchor

open class Anchor {
    @JvmField
    var call: Any? = null
}
