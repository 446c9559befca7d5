// Stand-in for kotlinx.coroutines' ChannelResult.Failed (renamed channel.CastSessionHandle): a failed channel operation.
package channel

open class CastSessionHandle(@JvmField val cause: Throwable? = null)
