// Stand-in for Google Cast's remote call naming a target (renamed CastDiscoveryTask): no Cast device here, so the request fails.
package app.cast

import app.cast.client.CastClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource

open class CastDiscoveryTask(@JvmField val client: CastApiClient, @JvmField val targetId: String?) :
    RemoteCall<CastClient, TaskCompletionSource<Void>> {
    override fun accept(client: CastClient, request: TaskCompletionSource<Void>) {
        request.trySetException(ApiException(Status.RESULT_CANCELED))
    }
}
