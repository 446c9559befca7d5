// Stand-in for media3 Timeline (renamed): HolderTimeline, always empty. Only the members callers use.
package media.common

open class HolderTimeline {
    open fun isEmpty(): Boolean = true
    open fun indexOf(uid: Any?): Int = -1
    open fun getUid(index: Int): Any? = null
    open fun getPeriod(index: Int, period: Dispatchers, setIds: Boolean): Dispatchers = period
}
