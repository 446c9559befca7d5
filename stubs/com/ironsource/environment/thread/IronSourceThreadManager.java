// Stand-in for IronSourceThreadManager from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static Object p(java.lang.Runnable p0, java.util.concurrent.CountDownLatch p1) { return null; }
}
