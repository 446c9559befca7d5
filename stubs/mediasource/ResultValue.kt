// Stand-in for media3 MediaPeriodId (renamed): ResultValue. Only the members callers use; no ads, nothing recorded.
package mediasource

open class ResultValue {
    @JvmField var uid: Any = Any()
    @JvmField var adGroupIndex: Int = -1
    @JvmField var adIndex: Int = -1
    @JvmField var nextAdGroupIndex: Int = -1
}
