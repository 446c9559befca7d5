// Stand-in for an SDK's renamed lazy message supplier (wi.b).
package wi

interface b {
    fun get(): Any?
}
