// Stand-in for Google datatransport's event and payload (R8-renamed transport.*): plain holders.
package transport

class TransportPayload(@JvmField val bytes: ByteArray? = null)

/**
 * Every field may be null here, while datatransport's event builder rejects missing required
 * fields.
 */
class TransportEvent(
    @JvmField val transportName: String?,
    @JvmField val code: Int?,
    @JvmField val payload: TransportPayload?,
    @JvmField val eventMillis: Long?,
    @JvmField val uptimeMillis: Long?,
    @JvmField val autoMetadata: HashMap<*, *>?,
    @JvmField val productId: Int?,
    @JvmField val pseudonymousId: String?,
    @JvmField val experimentIdsClear: ByteArray?,
    @JvmField val experimentIdsEncrypted: ByteArray?
)
