// Stand-in for Lottie's KeyPath as the renamed MathUtils slice uses it.
package keypath

open class KeyPath {
    @JvmField val keys: MutableList<String?>
    @JvmField var resolvedContent: Any? = null

    constructor(vararg keys: String?) {
        this.keys = keys.toMutableList()
    }

    constructor(other: KeyPath) {
        keys = ArrayList(other.keys)
        resolvedContent = other.resolvedContent
    }

    /** Whether the key at depth matches name ("*" and "**" match anything). */
    open fun matches(depth: Int, name: String?): Boolean {
        if (depth >= keys.size) return false
        val key = keys[depth]
        return key == name || key == "*" || key == "**"
    }
}
