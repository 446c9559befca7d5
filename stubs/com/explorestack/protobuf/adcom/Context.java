// Stand-in for the protobuf runtime shaded into BidMachine (explorestack adcom Context): builders keep the values set;
// no wire format on this machine.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Message;

public final class Context implements Message {
    public static final class Device implements Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder implements Message.Builder {
            public String ifa;
            public boolean lmt;
            public String mccmnc;
            public String carrier;

            public Builder setIfa(String ifa) {
                this.ifa = ifa;
                return this;
            }

            public Builder setLmt(boolean lmt) {
                this.lmt = lmt;
                return this;
            }

            public Builder setMccmnc(String mccmnc) {
                this.mccmnc = mccmnc;
                return this;
            }

            public Builder setCarrier(String carrier) {
                this.carrier = carrier;
                return this;
            }

            @Override
            public Device build() {
                // Returns an empty Device that keeps none of the values set, unlike protobuf,
                // whose built message carries them.
                return new Device();
            }
        }
    }

    public static final class Geo implements Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder implements Message.Builder {
            public float lat;
            public float lon;
            public int accur;
            public long lastfix;
            public String city;
            public String zip;

            public Builder setLat(float lat) {
                this.lat = lat;
                return this;
            }

            public Builder setLon(float lon) {
                this.lon = lon;
                return this;
            }

            public Builder setAccur(int accur) {
                this.accur = accur;
                return this;
            }

            public Builder setLastfix(long lastfix) {
                this.lastfix = lastfix;
                return this;
            }

            public Builder setCity(String city) {
                this.city = city;
                return this;
            }

            public Builder setZip(String zip) {
                this.zip = zip;
                return this;
            }

            @Override
            public Geo build() {
                // Drops the builder's values likewise, so they stay readable only on the builder.
                return new Geo();
            }
        }
    }
}
