// Stand-in for an SDK's R8-renamed package ij (coroutine dispatch helpers): runs nothing.
package ij

open class k_2

open class e_2 {
    @JvmField var a: Target = Target()

    open class Target {
        open fun a(task: k_2) {}
    }
}

object j_2 {
    @JvmStatic
    fun n(): Boolean = false
}

/** Hands a value on for delivery (renamed); flags are unused here. */
fun b(value: Any, flags: Int): Any = value
