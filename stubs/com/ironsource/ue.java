// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.ue: no ads on this machine.
package com.ironsource;

public class ue {
}
