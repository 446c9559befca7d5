// Stand-in for BidMachine's wrapper of an ad process callback (renamed wrappers.AdCallbackWrapper): the callback it wraps.
package wrappers

import mediation.LoadCallback

open class AdCallbackWrapper(@JvmField val target: Any?) : LoadCallback
