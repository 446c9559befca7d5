// Stand-in for Google Cast's device client (R8 name y6.u_2): no Cast device on this machine.
package y6

import com.google.android.gms.common.api.Api

open class u_2 : Api.AnyClient {
    open val service: Any
        get() = d()
}
