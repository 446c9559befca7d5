// Stand-in for media3's subtitle-transcoding track output (renamed holders.AdResponse2): no playback here.
package holders

import tracks.ConnectionController

open class AdResponse2(@JvmField val delegate: ConnectionController?, @JvmField val parserFactory: MembershipInfo) : ConnectionController() {
    @JvmField
    var finished: Boolean = false
}
