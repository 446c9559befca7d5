// Stand-in for a renamed Google measurement config (consent) internal that BidMachine's merged listener
// and u_2 call: every flag is off.
package app.bridge;

import android.os.Bundle;

public class e0_2 {
    public static final e0_2 j1 = new e0_2();

    public String e;
    public Object c_3;

    public boolean V(Object scope, e0_2 flag) {
        return false;
    }

    public boolean V(Object scope, m7.e0_2 flag) {
        return false;
    }

    public void P() {
    }

    public Bundle R() {
        return null;
    }

    public w1 S(String key, boolean defaultValue) {
        return w1.UNINITIALIZED;
    }

    public Boolean T(String key) {
        return null;
    }

    public boolean L() {
        return false;
    }

    public boolean J() {
        return false;
    }
}
