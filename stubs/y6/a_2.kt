// Stand-in for the Google Cast SDK's CastUtils (R8 name y6.a_2).
package y6

object a_2 {
    /** Null-safe equality. */
    @JvmStatic
    fun e(a: Any?, b: Any?): Boolean = a == b
}
