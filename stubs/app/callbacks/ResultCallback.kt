// Stand-in for BidMachine's request result callback (renamed app.callbacks.ResultCallback).
package app.callbacks

open class ResultCallback(@JvmField val onResult: (Any?) -> Unit)
