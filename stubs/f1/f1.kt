// Stand-in for the video proxy cache's (AndroidVideoCache, R8-renamed package f1) classes: serves nothing here.
package f1

import java.io.InputStream
import java.net.Socket

/** The proxy server. */
open class d {
    @JvmField var g: Any? = null
    @JvmField var e: Any? = null
    @JvmField var c_3: Any? = null

    open fun j(url: String): Client = Client()

    open fun k(): Int = 0

    open class Client {
        open fun c(request: b, socket: Socket) {}
    }

    companion object {
        @JvmStatic
        fun o(socket: Socket) {}
    }
}

/** A parsed proxy request; a is its path. */
open class b {
    @JvmField var a: String = ""

    companion object {
        @JvmStatic
        fun a(input: InputStream): b = b()
    }
}

/** The proxy cache's error. */
open class i_2(message: String?, cause: Throwable?) : Exception(message, cause)
