// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.B2: no ads on this machine.
package com.ironsource;

public class B2 {
    public static Object R(B2 owner) { return null; }
}
