// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.k_2: no ads on this machine.
package com.applovin.impl.sdk;

public class k_2 {
}
