// Stand-in for BidMachine core's ExtraParamsManager: no extra parameters are set on this machine.
package io.bidmachine;

import android.content.Context;

public class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public DataRetriever getInternalDataRetriever(Context context) {
        return new DataRetriever();
    }

    /** Private extras sent with waterfall results: none on this machine. */
    public com.explorestack.protobuf.Struct getPrivateStruct(Context context) {
        return null;
    }

    public static class DataRetriever {
        /** The flag stored under key, or def: none is stored here. */
        public boolean a(String key, boolean def) {
            return def;
        }
    }
}
