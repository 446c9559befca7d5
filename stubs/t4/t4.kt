// Stand-ins for ExoPlayer's audio sink exceptions as an SDK's R8 build renamed them (package t4): b the error code.
package t4

/** AudioSink.InitializationException. */
open class l_2(message: String?, @JvmField val b: Int) : Exception(message)
/** AudioSink.WriteException. */
open class m_2(message: String?, @JvmField val b: Int) : Exception(message)
