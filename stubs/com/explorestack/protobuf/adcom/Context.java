// Stand-in for BidMachine's AdCOM protobuf messages (explorestack): empty messages, no wire format on this machine.
package com.explorestack.protobuf.adcom;

public class Context implements com.explorestack.protobuf.Message {
    public static class Device implements com.explorestack.protobuf.Message {
        public static class Builder implements com.explorestack.protobuf.Message.Builder {
            private String ifa;

            public Builder setIfa(String value) { this.ifa = value; return this; }

            @Override
            public Device build() { return new Device(); }
        }
    }
}
