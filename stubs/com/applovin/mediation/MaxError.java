// Stand-in for the AppLovin MAX SDK's MaxError: the "no ad" answer carries no details here.
package com.applovin.mediation;

public interface MaxError {
}
