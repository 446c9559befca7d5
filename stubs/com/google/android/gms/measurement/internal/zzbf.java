// Stand-in for zzbf from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Event parameters; b is the bundle, d() a copy of it. */
public class zzbf {
    public final Bundle b;

    public zzbf(Bundle bundle) {
        this.b = bundle;
    }

    public Bundle d() {
        return new Bundle(b);
    }
}
