// Stand-in for an SDK's renamed token callback (u3.b): c(token) on success, b() on none; nothing waits on it here.
package u3

open class b {
    open fun c(token: String) {}
    open fun b() {}
}
