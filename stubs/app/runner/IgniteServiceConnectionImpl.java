// Stand-in for IgniteServiceConnectionImpl from Digital Turbine Ignite's service connection: never connects: members only where callers use them; nothing shown, nothing recorded.
package app.runner;

import android.content.ComponentName;
import android.os.IBinder;

public class IgniteServiceConnectionImpl {
    public void handleServiceConnected(ComponentName name, IBinder service) {
    }
}
