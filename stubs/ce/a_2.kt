// Stand-in for kotlinx-serialization's JSON string writer (R8 name ce.a_2; internal in the served library): d is the buffer, c its used size.
package ce

open class a_2 {
    @JvmField
    var d: CharArray = CharArray(128)

    @JvmField
    var c: Int = 0

    /** Appends [text]. */
    fun j(text: String) {
        val length = text.length
        if (length == 0) return
        f(c, length)
        text.toCharArray(d, c, 0, length)
        c += length
    }

    /** Makes room for [additional] chars after [oldSize]; returns the new size. */
    fun f(oldSize: Int, additional: Int): Int {
        val newSize = oldSize + additional
        if (d.size <= newSize) {
            d = d.copyOf(maxOf(newSize, d.size * 2))
        }
        return newSize
    }

    override fun toString(): String = String(d, 0, c)
}
