// Stand-in for zzr from Google measurement (gms) internals: the measurement log sink interface.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void zza(int level, String message, List<Object> args, boolean fromService, boolean remote);
}
