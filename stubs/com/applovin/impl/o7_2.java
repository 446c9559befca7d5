// Stand-in for o7_2 from the AppLovin SDK: its comparator finds no order between entries.
package com.applovin.impl;

public class o7_2 {
    public static int b(com.applovin.impl.p7_2 p0, com.applovin.impl.p7_2 p1) { return 0; }
}
