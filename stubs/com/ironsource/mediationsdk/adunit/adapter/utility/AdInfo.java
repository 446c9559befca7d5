// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo: no ads on this machine.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
