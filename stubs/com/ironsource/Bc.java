// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.Bc: no ads on this machine.
package com.ironsource;

public class Bc {
    public static Object c(Bc owner) { return null; }
}
