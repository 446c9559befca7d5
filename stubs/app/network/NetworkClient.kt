// Stand-in for BidMachine's network client (renamed app.network.NetworkClient): fetches nothing.
package app.network

open class NetworkClient
