// Stand-in for p7_2 from the AppLovin SDK: only its type is used.
package com.applovin.impl;

public class p7_2 {
}
