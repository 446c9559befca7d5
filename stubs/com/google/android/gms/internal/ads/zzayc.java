// Stand-in for the Google Mobile Ads SDK's obfuscated checksum listener (zzayc): no ads SDK here; ignores checksums.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzayc implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
    }
}
