// Stand-in for media3 Timeline (renamed): Timeline, always empty. Only the members callers use.
package playback

open class Timeline {
    open fun isEmpty(): Boolean = true
    open fun getPeriodByUid(uid: Any?, period: PeriodInfo): PeriodInfo = period
    open fun indexOf(uid: Any?): Int = -1
    open fun getUid(index: Int): Any? = null
    open fun getPeriod(index: Int, period: WindowInfo, setIds: Boolean): WindowInfo = period
}
