// Stand-in for t1_2 from Google measurement (gms) internals, renamed: a conditional-property dispatcher; b is its store.
package app.bridge;

import com.google.android.gms.measurement.internal.zzai;

public class t1_2 {
    public Store b = new Store();

    public static class Store {
        public void j() {
        }

        public Object z(String appId) {
            return null;
        }

        public void P(zzai property, Object app) {
        }

        public void U(zzai property, Object app) {
        }
    }
}
