// Stand-in for a value node of Guava's toString helper (renamed MapSet): a value and the next node.
package app.strings

open class MapSet {
    @JvmField
    var value: Any? = null

    @JvmField
    var next: Any? = null
}
