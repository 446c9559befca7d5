// Stand-in for a renamed media3 extractor internal (a track output wrapper the holder caches per id): passes nothing on.
package holders

import tracks.ConnectionController

open class AdResponse2(@JvmField val output: ConnectionController?, @JvmField val membership: MembershipInfo) : ConnectionController {
    @JvmField
    var finished = false
}
