// Stand-in for Google Cast's obfuscated application-status update (cast.internal.zza).
package com.google.android.gms.cast.internal;

public class zza {
    /** Application status text. */
    public String b;
}
