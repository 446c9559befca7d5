// Stand-in for Guava's ToStringHelper value holder (R8 name z8.h_2).
package z8

open class h_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}
