// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;

import io.bidmachine.protobuf.sdk.RestrictionMode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each getter returns a fixed default, whatever a server sent, unlike a generated protobuf
 * message, whose getters return the parsed field values; nothing is parsed here, so callers always
 * see a response with no fields set.
 */
public final class InitResponse implements Message {
    public String getEndpoint() {
        return "";
    }

    public List<Object> getEventList() {
        return Collections.emptyList();
    }

    public AdExtension.EventConfiguration getEventConfiguration() {
        return AdExtension.EventConfiguration.getDefaultInstance();
    }

    public long getSessionResetAfter() {
        return 0L;
    }

    public int getAdRequestTmax() {
        return 0;
    }

    public int getAdNetworksLoadingTimeout() {
        return 0;
    }

    public boolean getShowWithoutInternet() {
        return false;
    }

    public List<TokenConfiguration> getTokenConfigurationsList() {
        return Collections.emptyList();
    }

    public Map<String, AdCachePlacementControl> getAdCachePlacementControlMap() {
        return Collections.emptyMap();
    }

    public Extras getExtras() {
        return new Extras();
    }

    public RestrictionMode getRestrictionMode() {
        return RestrictionMode.RESTRICTION_MODE_UNSPECIFIED;
    }

    public boolean hasSdkAnalyticConfigV2() {
        return false;
    }

    public SdkAnalyticConfigV2 getSdkAnalyticConfigV2() {
        return new SdkAnalyticConfigV2();
    }

    public int getBmifvTtlSessions() {
        return 0;
    }

    public static final class Extras implements Message {
        public Struct getInternal() {
            return Struct.getDefaultInstance();
        }

        public Struct getPrivate() {
            return Struct.getDefaultInstance();
        }
    }

    public static final class SdkAnalyticConfigV2 implements Message {
        public List<Monitor> getMonitorsList() {
            return Collections.emptyList();
        }

        public List<Reader> getReadersList() {
            return Collections.emptyList();
        }

        public StringValue getBpk() {
            return StringValue.of("");
        }

        public static final class Monitor implements Message {
        }

        public static final class Reader implements Message {
        }
    }
}
