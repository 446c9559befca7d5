// Stand-in for the Google measurement scion (zzio, renamed app.bridge.m1_2) as BidMachine's merged listener
// and com.google.common.util.concurrent.u_2 use it: its components hold nothing and record nothing.
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class m1_2 {
    /** The scion's log (records nothing). */
    public core.MeasurementLog log = new core.MeasurementLog();
    public Context b;
    public String c;
    public String d;
    public final e0_2 h = new e0_2();
    public Prefs i = new Prefs();
    public final u0_2 j = new u0_2();
    public Worker k = new Worker();
    public SessionManager l = new SessionManager();
    public l4_2 m = new l4_2();
    public Clock o = DefaultClock.getInstance();
    public Tracker q = new Tracker();
    public String t;
    public n0_2 u;
    public k3 v;
    public Object w;
    public l0 x;
    public u2_2 y;
    public boolean z;
    public int E;
    public final AtomicInteger G = new AtomicInteger();
    public long H;
    /** The batch uploader. */
    public final measurement.MeasurementHost.Uploader uploader = new measurement.MeasurementHost.Uploader();

    /** Component checks: each throws when the component was not created. */
    public static void h(Object component) {
        check(component);
    }

    public static void i(Object component) {
        check(component);
    }

    public static void j(Object component) {
        check(component);
    }

    public static void k(Object component) {
        check(component);
    }

    /**
     * Only null is rejected here, whereas Google measurement's scion also throws "Component not
     * initialized" for a created component that is not yet initialized.
     */
    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Identity n() {
        return new Identity();
    }

    public k3 r() {
        return v;
    }

    public String s() {
        return null;
    }

    /** The scion state: 1 (deactivated) here. */
    public int l() {
        return 1;
    }

    public boolean f() {
        return false;
    }

    public boolean g() {
        return false;
    }

    public Identity o() {
        return new Identity();
    }

    /** The app identity: t is the previous id; P() the GMP app id, N() the AdMob app id. */
    public static class Identity {
        public String t;

        public void Q() {
        }

        public String P() {
            return null;
        }

        public String N() {
            return null;
        }
    }

    /** The background worker. */
    public static class Worker {
        public void I() {
        }

        public void S(Runnable task) {
        }
    }

    public static class SessionManager {
        public Object c_3;
        public Throttle g = new Throttle();

        public static class Throttle {
            public void D() {
            }
        }
    }

    /** The measurement preferences. */
    public static class Prefs {
        public boolean d;
        public Object c_3;
        public SharedPreferences e;
        public boolean u;
        public Object h;
        public LongPref i = new LongPref();
        public StringPref j = new StringPref();
        public StringPref p = new StringPref();
        public StringPref y = new StringPref();
        public StringPref z = new StringPref();
        public LongPref t = new LongPref();
        public Stored B = new Stored();
        public BoolPref r = new BoolPref();

        public void I() {
        }

        public SharedPreferences N() {
            return e;
        }

        public SharedPreferences M() {
            return e;
        }

        public z1_2 P() {
            return new z1_2(100);
        }

        public void Q(boolean value) {
        }

        public boolean R(long now) {
            return true;
        }

        public SparseArray O() {
            return new SparseArray();
        }

        public static class LongPref {
            public long e() {
                return 0L;
            }

            public void f(long value) {
            }
        }

        public static class StringPref {
            public String m() {
                return null;
            }

            public void n(String value) {
            }
        }

        public static class Stored {
            public Object x() {
                return null;
            }
        }

        public static class BoolPref {
            public void a(boolean value) {
            }
        }
    }

    /** The consent and property tracker. */
    public static class Tracker {
        public Object c_3;
        public Object f;
        public SharedPreferences.OnSharedPreferenceChangeListener w;
        public k2_2 x;
        public k2_2 n;
        public Triggers t = new Triggers();
        public final AtomicReference i = new AtomicReference();

        public void I() {
        }

        public void J() {
        }

        public void R() {
        }

        public void N() {
        }

        public void a0(z1_2 consent) {
        }

        public void b0(z1_2 consent, boolean fromDefaults) {
        }

        public void Z(Object dmaConsent, boolean fromDefaults) {
        }

        public void c0(String origin, String name, String value, boolean fromApp, long timestamp) {
        }

        public static class Triggers {
            public m1_2 b;

            public boolean d() {
                return false;
            }

            public boolean e() {
                return false;
            }
        }
    }
}
