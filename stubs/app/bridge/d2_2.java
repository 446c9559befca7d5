// Stand-in for d2_2 from Google measurement (gms) internals, renamed: the measurement setup payload; f is the app id override, g the initialization params.
package app.bridge;

import android.os.Bundle;

public class d2_2 {
    public String f;
    public Init g;

    public static class Init {
        public long zza;
        public String zze;
        public Bundle zzg;
    }
}
