// Stand-in for zza from the Google Cast SDK's internals: an application status; b is its text.
package com.google.android.gms.cast.internal;

public class zza {
    public String b;
}
