// Stand-in for gms measurement internals (renamed): ComponentProvider. Only the members callers use; no ads, nothing recorded.
package ad.command

import android.content.Context
import app.bridge.ConsentManager
import com.google.android.gms.common.util.Clock
import operators.OperatorMapper

interface ComponentProvider {
    fun getLifecycle(): OperatorMapper
    fun getContext(): Context
    fun getSessionState(): ConsentManager
    fun getStreamInfo(): StreamInfo
    fun getClock(): Clock
}
