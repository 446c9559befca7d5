// Stand-in for zzih from Google measurement (gms) internals: the client-upload eligibility.
package com.google.android.gms.internal.measurement;

public enum zzih {
    CLIENT_UPLOAD_ELIGIBLE,
    CLIENT_UPLOAD_INELIGIBLE
}
