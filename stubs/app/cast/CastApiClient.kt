// Stand-in for Google Cast's CastApi client (renamed app.cast.CastApiClient): never connected here.
package app.cast

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.TaskCompletionSource

open class CastApiClient(context: Context, api: Api<Api.ApiOptions.NoOptions>) :
    GoogleApi<Api.ApiOptions.NoOptions>(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS) {
    /** 1 means no active connection. */
    @JvmField
    var connectionState: Int = 1

    @JvmField
    val launchLock: Any = Any()

    @JvmField
    var pendingLaunch: TaskCompletionSource<Void>? = null

    /**
     * Always false, whatever connectionState holds; a real Cast client reports its connection.
     */
    open fun isConnected(): Boolean = false

    open fun failPendingLaunch(statusCode: Int) {
        pendingLaunch = null
    }
}
