// Stand-in for Google Cast's device client (renamed app.cast.client.CastClient): no Cast device on this machine.
package app.cast.client

import com.google.android.gms.common.api.Api

open class CastClient : Api.AnyClient {
    open fun getService(): Any = CastService()
}
