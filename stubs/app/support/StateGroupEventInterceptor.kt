// Stand-in for BidMachine rendering's state-group event interceptor (renamed app.support.StateGroupEventInterceptor).
package app.support

open class StateGroupEventInterceptor(@JvmField var registry: Any? = null)
