// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package app.bridge

import app.core.RefreshRequest

interface c0_2 {
    fun createRequest(): RefreshRequest<*>
}
