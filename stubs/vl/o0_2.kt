// Stand-in for Retrofit's Response (R8 name vl.o0_2): a is the raw HTTP response (h() is isSuccessful), b the body.
package vl

open class o0_2<T>(
    @JvmField val a: Raw,
    @JvmField val b: T?,
) {
    open class Raw(private val code: Int) {
        fun h(): Boolean = code in 200..299
    }
}
