// Stand-in for kotlinx.coroutines' boxed ChannelResult (renamed channel.TipController): Unit or a CastSessionHandle failure.
package channel

class TipController(@JvmField val result: Any?)
