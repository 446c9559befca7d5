// Stand-in for the AppLovin SDK's com.applovin.impl.d2_2: no ads on this machine.
package com.applovin.impl;

public class d2_2 {
}
