// Stand-in for a_2 from Mintegral (mbridge) SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.wei.model;

public class a_2 {
}
