// Stand-in for the Kotlin stdlib's Result helpers under their R8 name (c7.f_2): createFailure (d)
// and throwOnFailure (y) over the unboxed result value tj.a_2 hands to invokeSuspend.
package c7

object f_2 {
    /** An unboxed failed result, as invokeSuspend receives it. */
    class Failure(@JvmField val exception: Throwable) : java.io.Serializable

    @JvmStatic fun d(exception: Throwable): Result<Nothing> = Result.failure(exception)

    @JvmStatic fun y(value: Any?) {
        if (value is Failure) throw value.exception
        if (value is Result<*>) value.getOrThrow()
    }
}
