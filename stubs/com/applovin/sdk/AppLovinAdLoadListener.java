// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdLoadListener: no ads on this machine.
package com.applovin.sdk;

public class AppLovinAdLoadListener {
}
