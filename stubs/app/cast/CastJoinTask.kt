// Stand-in for Google Cast's join-application remote call (renamed CastJoinTask): no Cast device here, so the request fails.
package app.cast

import app.cast.client.CastClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource

open class CastJoinTask(
    @JvmField val client: CastApiClient,
    @JvmField val applicationId: String?,
    @JvmField val sessionId: String?,
    @JvmField val kind: Int,
) : RemoteCall<CastClient, TaskCompletionSource<Void>> {
    override fun accept(client: CastClient, request: TaskCompletionSource<Void>) {
        request.trySetException(ApiException(Status.RESULT_CANCELED))
    }
}
