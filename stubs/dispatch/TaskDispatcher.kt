// Stand-in for kotlinx.coroutines' CoroutineDispatcher as an ad SDK's R8 build renamed it (dispatch.TaskDispatcher).
package dispatch

open class TaskDispatcher
