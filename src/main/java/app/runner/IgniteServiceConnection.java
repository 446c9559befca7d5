/*
 * Contract for a bound-service connection that is also a ServiceComponent: it exposes the remote
 * IIgniteServiceAPI, a token and package name, ConnectionListener registration, status and
 * readiness checks, and connect and destroy calls. TaskRunnable's type-0 branch invokes
 * handleServiceConnected with the connected ComponentName and IBinder.
 */
package app.runner;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import component.ServiceComponent;

public interface IgniteServiceConnection extends ServiceConnection, ServiceComponent {
    IIgniteServiceAPI getApiService() ;
    String getToken();
    void setToken(String token);

    void removeListener(ConnectionListener listener);
    void addListener(ConnectionListener listener);

    boolean isReady();
    boolean isEnabled();
    boolean isRunning();
    boolean isConnected();
    boolean isBound();

    String getStatus() ;
    void setState(String state) ;

    String getPackageName();
    void setPackageName(String packageName);

    void connect();

    void handleServiceConnected(ComponentName name, IBinder service);

    void destroy();

    Context getContext();
}
