// Stand-in for Digital Turbine Ignite's service version (R8 name m1.a_2).
package m1

open class a_2(@JvmField val a: Boolean, @JvmField val b: String, @JvmField val c: Int)
