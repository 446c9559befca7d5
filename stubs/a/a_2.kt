// Stand-in for RxJava 3's static helpers (R8 name a.a_2): L is Exceptions.throwIfFatal, C is RxJavaPlugins.onError.
package a

object a_2 {
    @JvmStatic
    fun L(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }

    @JvmStatic
    fun C(t: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, t)
    }
}
