// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf): empty messages, no wire format on this machine.
package io.bidmachine.protobuf.headerbidding;

import com.explorestack.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The built message's list stays mutable, and addAllAdUnits accepts null units, unlike generated
 * protobuf code, which throws on them.
 */
public final class HeaderBiddingPlacement implements Message {
    private final List<AdUnit> adUnits;

    private HeaderBiddingPlacement(List<AdUnit> adUnits) {
        this.adUnits = adUnits;
    }

    public List<AdUnit> getAdUnitsList() {
        return adUnits;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class AdUnit implements Message {
    }

    public static final class Builder implements Message.Builder {
        private final List<AdUnit> adUnits = new ArrayList<>();

        public Builder addAllAdUnits(Iterable<? extends AdUnit> units) {
            for (AdUnit unit : units) {
                adUnits.add(unit);
            }
            return this;
        }

        public List<AdUnit> getAdUnitsList() {
            return adUnits;
        }

        @Override
        public HeaderBiddingPlacement build() {
            return new HeaderBiddingPlacement(new ArrayList<>(adUnits));
        }
    }
}
