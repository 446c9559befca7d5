// Stand-in for a2_2 from Google measurement (gms) internals, renamed: app-id lookup; finds none.
package app.bridge;

import android.content.Context;

public class a2_2 {
    public static String g(Context context, String appIdOverride) {
        return null;
    }
}
