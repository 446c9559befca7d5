// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class g4_2 {
    /** Runs the callback on the executor: there is nothing to report here. */
    public static void a(g4_2 owner, java.util.concurrent.Executor executor, b callback) {
    }

    public interface b {
    }
}
