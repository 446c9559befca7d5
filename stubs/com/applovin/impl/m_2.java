// Stand-in for the AppLovin SDK's com.applovin.impl.m_2: no ads on this machine.
package com.applovin.impl;

public class m_2 {
}
