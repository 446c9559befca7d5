// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.se_2: no ads on this machine.
package com.ironsource;

public class se_2 {
}
