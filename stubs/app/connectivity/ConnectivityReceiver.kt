// Stand-in for Glide's connectivity BroadcastReceiver as R8 renamed it (app.connectivity); hears nothing here.
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

class ConnectivityReceiver(owner: Any?, handler: Handler, callback: ConnectivityCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
