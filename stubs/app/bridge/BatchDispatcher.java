// Stand-in for BatchDispatcher from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import com.google.android.gms.internal.measurement.zzcy;

public class BatchDispatcher {
    public void returnString(String value, zzcy callback) {
    }
}
