// Stand-in for kotlinx.coroutines' DispatchException under the R8-renamed package ik: b is the dispatcher's error.
package ik

open class m0_2(@JvmField val b: Throwable) : RuntimeException(b)
