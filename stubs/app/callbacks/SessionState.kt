// Stand-in for media3 analytics internals (renamed): SessionState. Only the members callers use; no ads, nothing recorded.
package app.callbacks

import mediasource.ResultValue
import result.LoadInfo

open class SessionState {
    open fun dispatchLoadInfo(code: Int?, value: ResultValue?, info: LoadInfo?) {}
}
