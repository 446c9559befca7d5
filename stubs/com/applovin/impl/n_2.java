// Stand-in for the AppLovin SDK's com.applovin.impl.n_2: no ads on this machine.
package com.applovin.impl;

public class n_2 {
}
