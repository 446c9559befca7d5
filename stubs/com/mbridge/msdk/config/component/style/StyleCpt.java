// Stand-in for StyleCpt from Mintegral SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.style;

public class StyleCpt {
    public static Object f(com.mbridge.msdk.config.component.style.StyleCpt p0, android.view.View p1) { return null; }
}
