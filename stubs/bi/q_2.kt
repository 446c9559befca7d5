// Stand-in for the video proxy cache's pinger (R8 name): q_2. Only the members callers use; no ads, nothing recorded.
package bi

import java.net.Socket

open class q_2 {
    companion object {
        @JvmStatic
        fun e(socket: Socket) {}
    }
}
