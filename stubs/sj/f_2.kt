// Stand-in for the Kotlin stdlib's coroutine intrinsics under their R8 name (sj.f_2): createCoroutineUnintercepted (a)
// and intercepted (b), as app.coroutine's builders do them.
package sj

object f_2 {
    @JvmStatic fun a(block: Function2<*, *, *>, receiver: rj.a_2<*>?, completion: rj.a_2<*>): rj.a_2<*> =
        app.coroutine.createCoroutine(block, receiver, completion)

    @JvmStatic fun b(continuation: rj.a_2<*>): rj.a_2<*> = app.coroutine.intercepted(continuation)
}
