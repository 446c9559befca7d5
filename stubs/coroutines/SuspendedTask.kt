// Stand-in for kotlinx.coroutines' CancellableContinuation as an ad SDK's R8 build renamed it (coroutines.SuspendedTask); only the members called.
package coroutines

import dispatch.TaskDispatcher

interface SuspendedTask {
    fun resumeOn(dispatcher: TaskDispatcher, value: Any?)
}
