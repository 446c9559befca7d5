// Stand-in for a BidMachine SDK class missing from the decompiled sources (tracking and requests): records nothing.
package tracking

import io.bidmachine.AdsType
import io.bidmachine.TrackEventType

interface EventTracker {
    fun eventStart(type: TrackEventType) {}
    fun eventStart(type: TrackEventType, params: TrackEventParams?) {}
    fun eventFinish(type: TrackEventType, adsType: AdsType?, params: TrackEventParams?, error: Any?) {}
    fun clearEvent(type: TrackEventType) {}
}
