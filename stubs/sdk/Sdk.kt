// Stand-in for an ad SDK's global instance (renamed sdk.Sdk): not initialised on this machine.
package sdk

import android.content.Context

open class Sdk(@JvmField val context: Context?) {
    companion object {
        @JvmField
        var current: Sdk? = null
    }
}
