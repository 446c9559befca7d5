// Stand-in for an R8-merged holder (e1.a_2) the billing branch reads before logging: its debug flag.
package e1

object a_2 {
    @JvmField var a: Boolean = false
}
