// Stand-in for z1_2 from Google measurement (gms) internals, renamed: consent settings: a holds the states, b the source.
package app.bridge;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class z1_2 {
    public final Map<y1, w1> a;
    public final int b;

    public z1_2(EnumMap<y1, w1> states, int source) {
        this.a = states;
        this.b = source;
    }

    public z1_2(int source) {
        this(new EnumMap<y1, w1>(y1.class), source);
    }

    /** Whether a setting from source proposed may replace one from source stored. */
    public static boolean l(int proposed, int stored) {
        return proposed <= stored;
    }

    public static z1_2 d(int source, Bundle bundle) {
        return new z1_2(source);
    }

    public boolean k(y1 type) {
        return false;
    }
}
