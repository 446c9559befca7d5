// Stand-in for media3's MediaPeriodId as an ad SDK renamed it (source.PeriodId); only the members called.
package source

data class PeriodId(@JvmField val uid: Any?, @JvmField val adGroupIndex: Int = -1) {
    fun isAdGroup(): Boolean = adGroupIndex != -1
}
