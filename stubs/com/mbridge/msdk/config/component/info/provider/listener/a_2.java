// Stand-in for a_2 from Mintegral (mbridge) SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.component.info.provider.listener;

/** A listener handed the provider's collected values. */
public interface a_2 {
    void a(java.util.Map<?, ?> map);
}
