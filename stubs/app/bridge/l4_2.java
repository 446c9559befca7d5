// Stand-in for l4_2 from Google measurement (gms) internals, renamed: the measurement utils; checks nothing.
package app.bridge;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.atomic.AtomicLong;

public class l4_2 {
    public boolean d;
    public Object c_3;
    public final AtomicLong f = new AtomicLong();

    public static boolean D0(Context context) {
        return false;
    }

    public static boolean E0(Context context) {
        return false;
    }

    public void I() {
    }

    public boolean x0(String selector, String debugApp) {
        return false;
    }

    public long P0() {
        return 0L;
    }

    public boolean w0(String permission) {
        return false;
    }

    public boolean F0(String appId, String savedAppId, String admobId, String savedAdmobId) {
        return false;
    }

    public boolean u0(String kind, String name) {
        return false;
    }

    public void i0(zzcy callback, long value) {
    }
}
