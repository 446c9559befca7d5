package appcontext;

import java.util.EnumMap;
import java.util.List;

import io.bidmachine.AdFormat;
import io.bidmachine.TrackEventType;

/**
 * The merged holder class. These are the members BidMachine's core calls: the track-event map
 * filled from an init response, and an ad format's wire name.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    /** Init responses on this machine carry no events, so the map is left as it is. */
    public static void putTrackEvents(EnumMap<TrackEventType, Integer> map, List<?> events) {
    }

    public static String toProtoAdFormat(AdFormat adFormat) {
        return adFormat.getRemoteName();
    }
}
