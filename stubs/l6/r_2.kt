// Stand-in for an SDK's renamed l6.r_2: only the shared value a merged holder keeps.
package l6

object r_2 {
    @JvmField
    val a: Any = Any()
}
