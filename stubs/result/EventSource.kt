// Stand-in for media3 load-event source (renamed): EventSource. Only the members callers use; no ads, nothing recorded.
package result

open class EventSource {
    @JvmField var index: Int = 0
    @JvmField var result: ResultValue? = null
}
