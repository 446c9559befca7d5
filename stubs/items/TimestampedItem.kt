// Stand-in for an SDK timestamped entry (R8-renamed items.TimestampedItem).
package items

open class TimestampedItem(@JvmField val timestamp: Long = 0L)
