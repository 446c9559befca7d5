// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.y8_2: no ads on this machine.
package com.ironsource;

public class y8_2 {
}
