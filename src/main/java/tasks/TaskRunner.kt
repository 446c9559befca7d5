package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** A job run in the background by [TaskRunner]. */
fun interface SuspendTask {
    suspend fun run(scope: CoroutineScope)
}

/** Runs background jobs that outlive the view that started them (e.g. a page's detail lookup). */
object TaskRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun launch(task: SuspendTask): Job = scope.launch { task.run(this) }
}
