// Stand-in for zzo from Google measurement (gms) internals: a marker interface here.
package com.google.android.gms.internal.measurement;

public interface zzo {
}
