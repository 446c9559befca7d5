// Stand-ins for okio's internals as R8 renamed them (storage.*; okio 3 keeps them internal): Timeout (ImageInfoLoader),
// the socket timeout (ConnectionController), Source and Sink (CacheFileAccess, MessageCallback), the stream source and
// sink (RealSource, OutputSink), the socket sink (SocketSink) and the buffered source and sink (CacheEntry, PhotoInfo).
// They hold their parts; only the members utils.CommonUtils calls.
package storage

import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

open class ImageInfoLoader {
    companion object {
        @JvmField val NONE = ImageInfoLoader()
    }
}

open class ConnectionController(@JvmField val socket: Socket) : ImageInfoLoader()

interface CacheFileAccess

interface MessageCallback

open class RealSource : CacheFileAccess {
    @JvmField val input: InputStream?
    @JvmField val timeout: ImageInfoLoader
    @JvmField val source: RealSource?

    constructor(input: InputStream, timeout: ImageInfoLoader) {
        this.input = input
        this.timeout = timeout
        this.source = null
    }

    constructor(timeout: ConnectionController, source: RealSource) {
        this.input = null
        this.timeout = timeout
        this.source = source
    }
}

open class OutputSink(@JvmField val out: OutputStream, @JvmField val timeout: ImageInfoLoader) : MessageCallback

open class SocketSink(@JvmField val timeout: ConnectionController, @JvmField val sink: OutputSink) : MessageCallback

open class CacheEntry(@JvmField val source: CacheFileAccess)

open class PhotoInfo(@JvmField val sink: MessageCallback)
