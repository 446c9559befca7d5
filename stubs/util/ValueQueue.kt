// Stand-in for media3's TimedValueQueue (renamed util.ValueQueue): holds nothing.
package util

open class ValueQueue(@JvmField val kind: Int)
