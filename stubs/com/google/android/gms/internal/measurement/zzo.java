// Stand-in for zzo from Google measurement (gms) internals: a marker interface here.
package com.google.android.gms.internal.measurement;

public interface zzo {
    /** A setting of the app's remote config by key; null when absent. */
    String zza(String key);
}
