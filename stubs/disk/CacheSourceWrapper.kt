// Stand-in for OkHttp's FaultHidingSink under a renamed name (disk.CacheSourceWrapper): a plain forwarding sink.
package disk

import okio.ForwardingSink
import okio.Sink

open class CacheSourceWrapper(delegate: Sink, @JvmField val onException: Any?) : ForwardingSink(delegate)
