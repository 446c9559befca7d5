// Stand-in for RxJava 3's Observer (R8 name cj.c: onNext is k, onSubscribe is o); the served RxJava is 2.
package cj

interface c<T> {
    fun k(t: T)

    fun o(disposable: dj.b)

    fun onComplete()

    fun onError(e: Throwable)
}
