// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ads.core

class FingerprintCache {
    var bmIfv: String? = null
    var bmifv: String? = null
    var ifvSource: Any? = null
    var ttlSessions: Int = 0
}
