// Stand-in for an SDK sortable entry with a key (R8-renamed ordering.ComparableWrapper).
package ordering

open class ComparableWrapper(@JvmField val key: Key) : ComparableHolder {
    /** A key ordered by [order]. */
    open class Key(@JvmField val order: Long = 0L) {
        open fun compareWith(other: Key): Int = order.compareTo(other.order)
    }
}
