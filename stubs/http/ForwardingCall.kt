// Stand-in for OkHttp internals (renamed call): ForwardingCall. Only the members callers use; no ads, nothing recorded.
package http

open class ForwardingCall {
    @JvmField
    var delegate: Delegate = Delegate()

    open class Delegate {
        open fun isCanceled(): Boolean = false
    }
}
