// Stand-in for the AppLovin SDK's com.applovin.impl.g0_2: no ads on this machine.
package com.applovin.impl;

public class g0_2 {
}
