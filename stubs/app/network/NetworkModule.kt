// Stand-in for BidMachine's network module (renamed app.network.NetworkModule): no request builder here.
package app.network

object NetworkModule {
    @JvmField
    var requestBuilder: Any? = null
}
