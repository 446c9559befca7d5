// Stand-in for zzbr from Google measurement (gms) internals: the Install Referrer service proxy; answers nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzbr {
    public Bundle zze(Bundle request) {
        return null;
    }
}
