// Stand-in for kotlinx.coroutines under a renamed name; coroutine.ResumableContinuation is kotlinx.coroutines' CancellableContinuation, here awaiting a view's layout.
package coroutine

typealias ResumableContinuation = kotlinx.coroutines.CancellableContinuation<android.view.View>
