// Stand-in for g1_2 from Google measurement (gms) internals, renamed: package-name helper.
package app.bridge;

import android.content.Context;

public class g1_2 {
    public static String a(Context context) {
        return context.getPackageName();
    }
}
