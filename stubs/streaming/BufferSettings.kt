// Stand-in for a media3 streaming buffer setting (renamed streaming.BufferSettings): no playback here.
package streaming

open class BufferSettings(@JvmField val count: Int, @JvmField val factor: Float, @JvmField val flag: Boolean)
