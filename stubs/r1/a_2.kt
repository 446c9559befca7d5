// Stand-in for Digital Turbine Ignite's logger (R8 name r1.a_2): logs nothing.
package r1

object a_2 {
    @JvmStatic
    fun b(format: String?, vararg args: Any?) {}
}
