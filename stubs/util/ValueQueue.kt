// Stand-in for a renamed media3 internal (util.ValueQueue, a small timed value queue): holds values only.
package util

open class ValueQueue(@JvmField val kind: Int) {
    @JvmField
    val values = ArrayList<Any?>()
}
