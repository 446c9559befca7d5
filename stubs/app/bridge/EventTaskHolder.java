// Stand-in for EventTaskHolder from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

public class EventTaskHolder {
    public AppMeasurementService measurement;
    /** The measurement upload service the binder calls into. */
    public measurement.UploadController service;

    public void handleEvent(zzbh event, zzr appInfo) {
    }
}
