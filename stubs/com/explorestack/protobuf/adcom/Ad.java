// Stand-in for the protobuf runtime shaded into BidMachine (explorestack): no wire format on this machine.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Message;

public final class Ad implements Message {
    public boolean hasDisplay() {
        return false;
    }

    public Display getDisplay() {
        return new Display();
    }

    public static final class Display implements Message {
        public String getAdm() {
            return "";
        }

        public int getW() {
            return 0;
        }

        public int getH() {
            return 0;
        }
    }
}
