// Stand-in for Google measurement's event interceptor interface (renamed app.bridge.EventInterceptor): records nothing.
package app.bridge

import android.os.Bundle

interface EventInterceptor {
    fun onEvent(origin: String?, name: String?, params: Bundle?)
}
