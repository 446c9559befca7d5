// Stand-in for RxJava's Function interface as R8 renamed it (ii.k_2, apply as f); only the member the app's files override.
package ii

interface k_2 {
    fun f(value: Any): Any
}
