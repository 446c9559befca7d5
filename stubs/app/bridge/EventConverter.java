// Stand-in for EventConverter from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.HashMap;

public class EventConverter {
    public static HashMap bundleToMap(Bundle bundle, boolean deep) {
        return new HashMap();
    }

    public static zzbh toEvent(zzaa event) {
        return new zzbh(event.zze(), null, null, 0L);
    }
}
