/*
 * Static wrappers, each making one call into a newer platform API.
 */
package androidx.media3.exoplayer.audio;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.view.AttachedSurfaceControl;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.SurfaceControl;

import com.google.android.gms.internal.ads.zzayc;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

/** Wrappers around newer platform APIs. */
public abstract class a_2 {
    public static PlaybackMetrics.Builder h(PlaybackMetrics.Builder builder) {
        // Stamps a fixed player version string on the metrics builder and returns that builder for
        // chaining.
        return builder.setPlayerVersion("2.18.1");
    }

    /**
     * For an unrounded or unknown corner, the platform returns null.
     */
    public static RoundedCorner k(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    public static void n() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void o(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void p(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzayc listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passes false for includeSplits and the constant 8 as the required checksum types.
        // Results arrive through the listener, and an unknown package throws
        // NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void q(PackageManager packageManager, String packageName, List trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Makes the same request as p, but takes the platform listener type and any List of
        // installer certificates.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void x(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn for this surface; the
        // returned flag is ignored.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
