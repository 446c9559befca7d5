// Stand-in for AppInstanceIdClient from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzr;

public interface AppInstanceIdClient {
    void updateUploadStatus(zzr appInfo, zzag status) throws RemoteException;

    String getAppInstanceId(zzr appInfo) throws RemoteException;
}
