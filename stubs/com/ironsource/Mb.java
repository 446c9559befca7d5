// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.Mb: no ads on this machine.
package com.ironsource;

public class Mb {
    public static Object O0(Mb owner) { return null; }
}
