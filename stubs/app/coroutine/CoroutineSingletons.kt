// Stand-in for the Kotlin stdlib's internal CoroutineSingletons (R8 left it in app.coroutine): the real suspension marker.
package app.coroutine

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
