// Stand-in for Digital Turbine Ignite's service connection (not served): binds to nothing that exists here; only the members called.
package ignite

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

open class IgniteConnection(@JvmField val context: Context?, @JvmField val servicePackage: String) : ServiceConnection {
    @JvmField val bindLock = Any()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

    override fun onServiceDisconnected(name: ComponentName?) {}
}
