// Stand-in for zzaa from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.internal.measurement;

import java.util.Map;

/** An EES event: name, time and parameters. */
public class zzaa {
    private final String name;

    public zzaa(String name, long time, Map params) {
        this.name = name;
    }

    public String zze() {
        return name;
    }
}
