/*
 * Receives numbered calls under the cast connection controller descriptor and turns them into work
 * on the owning CastSession. Join, launch and target calls each start a task on the session's API
 * client, and the first two route completion through ResultCallback2 back to the session. Call 4
 * passes a disconnect status straight to the session. Every handled call reads its arguments from
 * the data parcel and acknowledges with no exception; unknown codes return false.
 */
package app.cast.internal;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import app.bridge.TypedHolder2;
import app.cast.CastApiClient;
import app.cast.CastDiscoveryTask;
import app.cast.CastJoinTask;

public final class CastConnectionControllerStub extends zzb
        implements ConnectionController {
    /**
     * ResultCallback2 reads this field to report join and launch outcomes.
     */
    public final CastSession session;

    public CastConnectionControllerStub(CastSession castSession) {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
        session = castSession;
    }

    @Override
    public final boolean zza(int callCode, Parcel data, Parcel reply, int flags) {
        CastSession session = this.session;
        switch(callCode) {
            case 1:
                String joinAppId = data.readString();
                String joinSessionId = data.readString();
                zzc.zzb(data);
                // When the client is null or disconnected, the join is skipped silently, yet the
                // reply still reports no exception, so no result callback is registered.
                if (session.apiClient != null && session.apiClient.isConnected()) {
                    CastApiClient joinClient = session.apiClient;
                    // Kind 1 makes ResultCallback2 report the outcome to the session as
                    // joinApplication.
                    joinClient.doWrite(TaskApiCall.builder().run((RemoteCall) new CastJoinTask(joinClient, joinAppId, joinSessionId, 1)).setMethodKey(8407).build()).addOnCompleteListener(new ResultCallback2(this, 1));
                }

                reply.writeNoException();
                return true;
            case 2:
                String launchAppId = data.readString();
                LaunchOptions launchOptions = zzc.zza(data, LaunchOptions.CREATOR);
                zzc.zzb(data);
                if (session.apiClient != null && session.apiClient.isConnected()) {
                    GoogleApi launchClient = session.apiClient;
                    // Kind 0 tags the completion as launchApplication; the integer 10 is passed as
                    // given into the TypedHolder2 task.
                    launchClient.doWrite(TaskApiCall.builder().run((RemoteCall) new TypedHolder2(launchClient, launchAppId, 10, launchOptions)).setMethodKey(8406).build()).addOnCompleteListener(new ResultCallback2(this, 0));
                }

                reply.writeNoException();
                return true;
            case 3:
                String targetId = data.readString();
                zzc.zzb(data);
                if (session.apiClient != null && session.apiClient.isConnected()) {
                    CastApiClient targetClient = session.apiClient;
                    // Unlike join and launch, this task gets no completion listener, so its
                    // outcome is not reported back through this class.
                    targetClient.doWrite(TaskApiCall.builder().run((RemoteCall) new CastDiscoveryTask(targetClient, targetId)).setMethodKey(8409).build());
                }

                reply.writeNoException();
                return true;
            case 4:
                int status = data.readInt();
                zzc.zzb(data);
                CastSession.handleDisconnectReason(session, status);
                reply.writeNoException();
                return true;
            case 5:
                // Reads no arguments and replies with a fixed integer.
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            default:
                return false;
        }
    }
}
