// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.Zb: no ads on this machine.
package com.ironsource;

public class Zb {
    public static Object M(Zb owner) { return null; }
}
