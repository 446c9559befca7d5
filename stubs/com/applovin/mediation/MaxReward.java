// Stand-in for the AppLovin MAX SDK's MaxReward: never granted, no ads on this machine.
package com.applovin.mediation;

public interface MaxReward {
}
