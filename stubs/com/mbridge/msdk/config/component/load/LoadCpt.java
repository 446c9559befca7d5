// Stand-in for LoadCpt from Mintegral SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.load;

public class LoadCpt {
    public static Object f(com.mbridge.msdk.config.component.load.LoadCpt p0, java.lang.String p1) { return null; }
}
