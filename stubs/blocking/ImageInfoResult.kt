// Stand-in for kotlinx.coroutines' runBlocking entry (renamed blocking.ImageInfoResult): runs the task in runBlocking.
package blocking

import channel.SendBlockingTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking

object ImageInfoResult {
    @JvmStatic
    fun blockOn(context: CoroutineContext, task: SendBlockingTask): Any? = runBlocking(context) { task.invoke() }
}
