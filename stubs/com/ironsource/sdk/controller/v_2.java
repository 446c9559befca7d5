// Stand-in for the ironSource SDK's web controller v_2: no ads on this machine.
package com.ironsource.sdk.controller;

import com.ironsource.y8_2;

public class v_2 {
    public static Object d(v_2 controller, y8_2 message) { return null; }
    public static void e(v_2 controller, String message) {}
}
