// Stand-in for Google measurement's health monitor (R8 name bf.n_2): keys and interval only.
package bf

open class n_2 {
    @JvmField var f: Any? = null
    @JvmField var c_3: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var b: Long = 0L
}
