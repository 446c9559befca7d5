// Stand-in for Google Cast's client (renamed castclient.CastClient): no Cast on this machine.
package castclient

open class CastClient {
    open fun getService(): Any = CastService()
}
