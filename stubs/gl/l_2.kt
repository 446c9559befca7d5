// Stand-in for OkHttp's Handshake as an SDK's R8 build renamed it (gl.l_2): e supplies the peer certificates.
package gl

import java.security.cert.Certificate

open class l_2(@JvmField var e: Certificates? = Certificates(emptyList())) {
    open class Certificates(@JvmField val certificates: List<Certificate>) {
        open fun a(): Any = certificates
    }
}
