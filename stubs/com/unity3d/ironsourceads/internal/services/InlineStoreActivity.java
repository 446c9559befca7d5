// Stand-in for InlineStoreActivity from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ironsourceads.internal.services;

public class InlineStoreActivity {
}
