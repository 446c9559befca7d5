// Stand-in for the holder R8 gave app.coroutine's builders (callers name it CoroutineBuilders): the file's functions.
package app.coroutine

object CoroutineBuilders {
    @JvmStatic
    fun runCoroutine(callable: Function2<*, *, *>, receiver: Any?, continuation: rj.a_2<*>): Any? =
        app.coroutine.runCoroutine(callable, receiver, continuation)
}
