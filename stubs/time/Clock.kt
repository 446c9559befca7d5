// Stand-in for an SDK clock interface (renamed time.Clock).
package time

interface Clock {
    fun getTime(): Long
}
