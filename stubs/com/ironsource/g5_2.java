// Stand-in for the ironSource (LevelPlay) SDK (not served): no ads on this machine.
package com.ironsource;

public class g5_2 {
}
