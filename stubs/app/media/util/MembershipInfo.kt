// Stand-in for BidMachine rendering's dispatcher provider (renamed app.media.util.MembershipInfo).
package app.media.util

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class MembershipInfo {
    fun dispatcher(): CoroutineContext = Dispatchers.Default

    companion object {
        @JvmField
        val instance = MembershipInfo()
    }
}
