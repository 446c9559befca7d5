// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder: no ads on this machine.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
