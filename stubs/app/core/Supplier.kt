// Stand-in for Glide's Resource as R8 renamed it (app.core.Supplier, get as get); only the member the app's files call.
package app.core

interface Supplier<T> {
    fun get(): T
}
