// Stand-in for kotlinx.coroutines' SendChannel (renamed channel.StateTask): trySend's boxed result (Unit, or a
// CastSessionHandle failure) and the suspending send.
package channel

interface StateTask {
    fun tryOffer(value: Any?): Any?

    suspend fun send(value: Any?)
}
