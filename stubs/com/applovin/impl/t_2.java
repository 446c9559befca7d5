// Stand-in for the AppLovin SDK's com.applovin.impl.t_2: no ads on this machine.
package com.applovin.impl;

public class t_2 {
}
