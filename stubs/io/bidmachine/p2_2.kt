// Stand-in for BidMachine SDK internals (signal setter): p2_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

import ads.core.SessionPrivacy
import app.media.util.ValueSetter
import io.bidmachine.protobuf.sdk.MaskedSignals

open class p2_2(
    @JvmField val builder: MaskedSignals.Builder?,
    @JvmField val privacy: SessionPrivacy?,
    @JvmField val kind: Int
) : ValueSetter {
    override fun execute(value: Any?) {}
}
