// Stand-in for the AppLovin SDK's com.applovin.impl.j2_2: no ads on this machine.
package com.applovin.impl;

public class j2_2 {
}
