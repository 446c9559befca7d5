// Stand-in for Mintegral (mbridge) SDK's info provider a_2 (not served): only the member callers use; it keeps the last values handed on.
package com.mbridge.msdk.config.component.info.provider;

import java.util.Map;

public class a_2 {
    public Map<?, ?> values;

    public static void a(a_2 provider, Map<?, ?> map) {
        provider.values = map;
    }
}
