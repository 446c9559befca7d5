// Stand-in for u2_2 from Google measurement (gms) internals, renamed: the upload scheduler; schedules nothing.
package app.bridge;

import com.google.android.gms.internal.measurement.zzih;

public class u2_2 {
    public boolean d;
    public Object e;
    public Object c_3;

    public u2_2(m1_2 scion) {
        this.c_3 = scion;
    }

    public void K() {
    }

    public zzih M() {
        return zzih.CLIENT_UPLOAD_INELIGIBLE;
    }

    public void N(long delayMillis) {
    }
}
