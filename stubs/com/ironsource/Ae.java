// Stand-in for the ironSource (LevelPlay) SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.ironsource;

public class Ae {
}
