// Stand-in for kotlinx-coroutines-play-services' Task.await (renamed awaiting.TaskAwaiter; the library is not served).
package awaiting

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    /** Suspends until the task completes; gives its result, or throws its exception. */
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T {
        if (task.isComplete) {
            val e = task.exception
            if (e != null) throw e
            if (task.isCanceled) throw java.util.concurrent.CancellationException("Task $task was cancelled normally.")
            return task.result
        }
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener { done ->
                val e = done.exception
                when {
                    e != null -> cont.resumeWithException(e)
                    done.isCanceled -> cont.cancel()
                    else -> cont.resume(done.result)
                }
            }
        }
    }
}
