// Stand-in for the suspend lambda of kotlinx.coroutines' trySendBlocking (renamed channel.SendBlockingTask):
// sends the element, answering a TipController holding Unit or the failure.
package channel

class SendBlockingTask(@JvmField val channel: StateTask, @JvmField val element: Any?, completion: Any?) {
    suspend fun invoke(): TipController = try {
        channel.send(element)
        TipController(Unit)
    } catch (e: Exception) {
        TipController(CastSessionHandle(e))
    }
}
