// Stand-in for media3 MediaPeriodId (renamed, second spelling): ResultValue. Only the members callers use; no ads, nothing recorded.
package result

open class ResultValue : mediasource.ResultValue()
