// Stand-in for media3 MediaPeriodId (renamed): ResultValue. Only the members callers use; no ads, nothing recorded.
package mediasource

open class ResultValue
