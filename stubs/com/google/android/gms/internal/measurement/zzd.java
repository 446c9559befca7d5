// Stand-in for zzd from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.internal.measurement;

/** The EES engine's checked error. */
public class zzd extends Exception {
}
