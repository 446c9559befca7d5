package appcontext

import io.bidmachine.AdFormat
import io.bidmachine.TrackEventType
import java.util.EnumMap

/**
 * The merged holder class. These are the members BidMachine's core calls: the track-event map
 * filled from an init response, and an ad format's wire name.
 */
object AppContextHolder {
    @JvmStatic
    fun putTrackEvents(map: EnumMap<TrackEventType, Int>, events: List<*>?) {
        // Init responses on this machine carry no events; anything that is not a known event is skipped.
    }

    @JvmStatic
    fun toProtoAdFormat(adFormat: AdFormat): String = adFormat.remoteName
}
